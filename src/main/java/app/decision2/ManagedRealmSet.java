package app.decision2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import attrs.AttributeArray;

import runtime.Checks;

import views.ViewAttributeHelper;

import parcel.ParcelWriter;

import app.util.DispatchAdapter;

import app.view.hooks.HookPair;

import app.holder.RealmHelpers;

import app.collection.RealmReference;
import app.collection.RealmSet;
import app.collection.RealmValueConverter;

import host.ViewHost;

import listeners.ListenerCallback;

import widgets.ViewTintCompat;

import fonts.TypefaceProvider;

import dialog.DialogController;

import decision.DecisionLocalModel;

import strings.StringUtils;

import styleables.ViewStyleables;

import operations.RealmSetOps;

import policy.UpdatePolicy;

import types.UpdatePolicyContext;

import lazy.LazyValue;

import io.realm.kotlin.internal.interop.C_2;
import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import tint.DrawableHelper;
import tint.TintHelper;
import tint.TintState;

/**
 * Each constructor gives owner, size, payload and backing a different meaning, and every method
 * casts them for one role only. A method called on an instance built by another constructor throws
 * ClassCastException or NullPointerException.
 */
public final class ManagedRealmSet implements LazyValue, RealmSet {
    public final Object owner;
    public int size;
    public Object payload;
    public Object backing;

    /**
     * Set role: owner is the RealmReference, payload is the element converter and backing is the
     * native set pointer. size is not set and stays 0. mediator is only null-checked.
     */
    public ManagedRealmSet(DispatchAdapter mediator, RealmReference realmReference, RealmValueConverter converter, LongPointerWrapper pointer) {
        Checks.checkParameter(mediator, "mediator");
        Checks.checkParameter(realmReference, "realmReference");
        owner = realmReference;
        payload = converter;
        backing = pointer;
    }

    /**
     * Host role: payload holds onBind, and backing stays null until it is set elsewhere. The
     * registered hook pair keeps a reference to this instance in the host's registry.
     */
    public ManagedRealmSet(ViewHost viewHost, int size, Function1 onBind) {
        Checks.checkParameter(onBind, "onBind");
        this.owner = viewHost;
        this.size = size;
        this.payload = onBind;
        HookPair hookCompositeHook = new HookPair(new ListenerCallback(this, 0), new ListenerCallback(this, 1));
        viewHost.hookRegistry.hooks.add(hookCompositeHook);
    }

    @Override
    public NativePointer getNativePointer() {
        return (LongPointerWrapper) backing;
    }

    @Override
    public RealmReference getRealmReference() {
        return (RealmReference) owner;
    }

    @Override
    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public void clear() {
        RealmSetOps.clear(this);
    }

    @Override
    public boolean contains(Object element) {
        // Temporary native values made by the converter stay alive in the mediator until
        // releaseValues, so the flag is copied out before they are released.
        DispatchAdapter mediator = new DispatchAdapter(3);

        RealmValueConverter elementConverter = (RealmValueConverter) this.payload;
        realm_value_t value = elementConverter.toRealmValue(mediator, elementConverter.fromElement(element));

        LongPointerWrapper ptr = (LongPointerWrapper) backing;
        // One-element arrays receive the native out-values. The found index is not used.
        long[] index = new long[1];
        boolean[] found = new boolean[1];
        // read so that C_2 is initialised before the native call
        int interopMarker = C_2.a;
        realmcJNI.realm_set_find(ptr.getPtr$cinterop_release(), value.a, value, index, found);

        boolean result = found[0];
        mediator.releaseValues();
        return result;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isBound() {
        return ((View) backing) != null;
    }

    public void applyTint() {
        ImageView imageView = (ImageView) this.owner;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }
        if (drawable != null) {
            int apiLevel = Build.VERSION.SDK_INT;
            // Only on API 21 are the view's own tint list and mode copied into a TintState kept in
            // backing. It is reused across calls and reset each time, so no earlier tint survives.
            if (apiLevel <= 21 && apiLevel == 21) {
                if ((TintState) backing == null) {
                    backing = new TintState(0);
                }
                TintState tmpInfo = (TintState) backing;
                tmpInfo.tintList = null;
                tmpInfo.hasTintList = false;
                tmpInfo.tintMode = null;
                tmpInfo.hasTintMode = false;
                ColorStateList tintList = ViewTintCompat.getImageTintList(imageView);
                if (tintList != null) {
                    tmpInfo.hasTintList = true;
                    tmpInfo.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ViewTintCompat.getImageTintMode(imageView);
                if (tintMode != null) {
                    tmpInfo.hasTintMode = true;
                    tmpInfo.tintMode = tintMode;
                }
                // A tint taken from the view wins and skips the payload tint. With neither a list
                // nor a mode, control falls through to payload.
                if (tmpInfo.hasTintList || tmpInfo.hasTintMode) {
                    TintHelper.applyTint(drawable, tmpInfo, imageView.getDrawableState());
                    return;
                }
            }
            TintState tint = (TintState) payload;
            if (tint != null) {
                TintHelper.applyTint(drawable, tint, imageView.getDrawableState());
            }
        }
    }

    @Override
    public Object get(int setIndex) {
        // setIndex goes straight to the native call with no range check here.
        LongPointerWrapper ptr = (LongPointerWrapper) backing;
        realm_value_t value = new realm_value_t();
        // read so that C_2 is initialised before the native call
        int interopMarker = C_2.a;
        realmcJNI.realm_set_get(ptr.getPtr$cinterop_release(), setIndex, value.a, value);
        RealmValueConverter elementConverter = (RealmValueConverter) payload;
        return elementConverter.toElement(elementConverter.fromRealmValue(value));
    }

    @Override
    public Object getValue() {
        View value = (View) backing;
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public void drawPreview(Canvas canvas, DecisionLocalModel decision) {
        // -1 is 0xFFFFFFFF, opaque white.
        canvas.drawColor(-1);
        TextPaint paint = (TextPaint) backing;
        paint.setColor(Color.argb(255, 90, 90, 90));
        TypefaceProvider typefaceProvider = (TypefaceProvider) this.payload;
        Typeface titleTypeface = typefaceProvider.primary();
        paint.setTypeface(titleTypeface);
        paint.setTextSize(60.0F);
        paint.setTextAlign(DialogController.textAlign());
        paint.setStyle(Paint.Style.FILL);
        String decisionTitle = decision.title;
        float titleWidth = 1080.0F;
        // The title is cut to fit 1080 px and drawn with its baseline at y = 140.
        String decisionTitleEllipsized = ParcelWriter.ellipsize(decisionTitle, titleWidth, paint);
        float x = DialogController.resolveX(80.0F);
        canvas.drawText(decisionTitleEllipsized, x, 140.0F, paint);

        // text colour given by the drawing constructor
        paint.setColor(size);
        paint.setTextSize(24.0F);
        paint.setTextAlign(DialogController.textAlign());
        paint.setTypeface(typefaceProvider.secondary());

        // The format is filled with "|" so that splitting on it gives the text before and after
        // the app name. Fewer than two parts throws IndexOutOfBoundsException at parts.get(1).
        String descriptionFormat = ((Resources) this.owner).getString(2131886342, "|");
        Checks.checkValue(descriptionFormat, "getString(...)");
        List<String> parts = StringUtils.split(descriptionFormat, new String[]{"|"});
        String highlightedText = parts.get(0);
        String appName = ((Resources) this.owner).getString(2131886108);
        Checks.checkValue(appName, "getString(...)");
        String standardText = parts.get(1);

        float textWidth1 = paint.measureText(highlightedText);
        float textWidth2 = paint.measureText(standardText);
        // The typeface is switched before measuring, because the app name is drawn in the primary
        // typeface and its measured width must match what is drawn.
        paint.setTypeface(typefaceProvider.primary());
        float textWidth3 = paint.measureText(appName);

        float maxDescriptionWidth = 1240.0F;
        // Centres the three pieces across 1240 px. Widths of 300 (highlighted), 400 (app name) and
        // 200 (standard) give startX = (1240 - 900) / 2 = 170, the app name at 470 and the
        // trailing text at 870.
        float startX = (maxDescriptionWidth - (textWidth1 + textWidth3 + textWidth2)) / 2.0F;
        float descX = startX + textWidth1;
        // The app name is drawn first, while the primary typeface is still set. All three pieces
        // share a baseline 120 px above the canvas bottom.
        canvas.drawText(appName, DialogController.resolveX(descX), (float) canvas.getHeight() - 120.0F, paint);
        paint.setTypeface(typefaceProvider.secondary());
        canvas.drawText(highlightedText, DialogController.resolveX(startX), (float) canvas.getHeight() - 120.0F, paint);
        canvas.drawText(standardText, DialogController.resolveX(descX + textWidth3), (float) canvas.getHeight() - 120.0F, paint);
    }

    @Override
    public boolean addAllWithPolicy(UpdatePolicyContext context, UpdatePolicy updatePolicy, Map map) {
        return RealmSetOps.addAllWithPolicy(this, context, updatePolicy, map);
    }

    public void loadAttributes(AttributeSet attrs, int attributeId) {
        ImageView imageView = (ImageView) this.owner;
        AttributeArray wrappedAttrs = AttributeArray.obtain(imageView.getContext(), attrs, ViewStyleables.imageViewAttrs, attributeId);

        ViewAttributeHelper.saveAttributes(imageView, imageView.getContext(), ViewStyleables.imageViewAttrs, attrs, (TypedArray) wrappedAttrs.array, attributeId);
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray originalAttrs = (TypedArray) wrappedAttrs.array;
            if (drawable == null) {
                // Index 1 of imageViewAttrs is read only when the view has no drawable yet. -1
                // means the attribute is absent, and a null load leaves the view unchanged.
                int resourceId = originalAttrs.getResourceId(1, -1);
                if (resourceId != -1) {
                    Drawable loadedDrawable = RealmHelpers.getDrawable(imageView.getContext(), resourceId);
                    if (loadedDrawable != null) {
                        imageView.setImageDrawable(loadedDrawable);
                        drawable = loadedDrawable;
                    }
                }
            }
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            if (originalAttrs.hasValue(2)) {
                RealmHelpers.setImageTintList(imageView, wrappedAttrs.getColorStateList(2));
            }
            if (originalAttrs.hasValue(3)) {
                // null is passed as the fallback mode.
                PorterDuff.Mode tintMode = DrawableHelper.parseTintMode(originalAttrs.getInt(3, -1), null);
                int apiLevel = Build.VERSION.SDK_INT;
                ViewTintCompat.setImageTintMode(imageView, tintMode);
                // On API 21, after the mode changes, the drawable's state is resynced and the
                // drawable is set again, only when both a drawable and a tint list exist.
                if (apiLevel == 21) {
                    Drawable backgroundDrawable = imageView.getDrawable();
                    boolean hasAppliedTint = (backgroundDrawable != null) && (ViewTintCompat.getImageTintList(imageView) != null);
                    if (hasAppliedTint) {
                        if (backgroundDrawable.isStateful()) {
                            backgroundDrawable.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(backgroundDrawable);
                    }
                }
            }
        } finally {
            // Recycled on every exit from the try, including exceptions.
            wrappedAttrs.recycle();
        }
    }

    @Override
    public boolean add(Object element, UpdatePolicy updatePolicy, Map cache) {
        // updatePolicy and cache are only null-checked; the insertion does not use them.
        Checks.checkParameter(updatePolicy, "updatePolicy");
        Checks.checkParameter(cache, "cache");

        DispatchAdapter mediator = new DispatchAdapter(3);

        RealmValueConverter elementConverter = (RealmValueConverter) this.payload;
        realm_value_t value = elementConverter.toRealmValue(mediator, elementConverter.fromElement(element));

        LongPointerWrapper ptr = (LongPointerWrapper) backing;
        long[] index = new long[1];
        boolean[] inserted = new boolean[1];

        // read so that C_2 is initialised before the native call
        int interopMarker = C_2.a;
        realmcJNI.realm_set_insert(ptr.getPtr$cinterop_release(), value.a, value, index, inserted);

        // This is the native inserted flag; the index is not used and size is not changed here.
        boolean result = inserted[0];
        mediator.releaseValues();
        return result;
    }

    @Override
    public boolean removeWithPolicy(UpdatePolicyContext context, UpdatePolicy updatePolicy, Map map) {
        return RealmSetOps.removeWithPolicy(this, context, updatePolicy, map);
    }

    @Override
    public boolean remove(Object element) {
        DispatchAdapter mediator = new DispatchAdapter(3);
        RealmValueConverter elementConverter = (RealmValueConverter) this.payload;
        realm_value_t value = elementConverter.toRealmValue(mediator, elementConverter.fromElement(element));
        LongPointerWrapper ptr = (LongPointerWrapper) backing;
        boolean[] erased = new boolean[1];
        // read so that C_2 is initialised before the native call
        int interopMarker = C_2.a;
        realmcJNI.realm_set_erase(ptr.getPtr$cinterop_release(), value.a, value, erased);
        boolean result = erased[0];
        mediator.releaseValues();
        setSize(size() + 1);
        return result;
    }

    @Override
    public boolean removeAll(Collection collection) {
        return RealmSetOps.removeAll(this, collection);
    }

    @Override
    public boolean containsWithPolicy(Object element, UpdatePolicy updatePolicy, Map cache) {
        return RealmSetOps.containsWithPolicy(this, element, updatePolicy, cache);
    }

    /**
     * Preview role: backing is an anti-aliased TextPaint, and size holds the opaque ARGB(255, 50,
     * 50, 50) colour used for the description line.
     */
    public ManagedRealmSet(Resources resources, DialogController dialogController, TypefaceProvider typefaceProvider) {
        this.owner = resources;
        this.payload = typefaceProvider;
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        this.backing = paint;
        this.size = Color.argb(255, 50, 50, 50);
    }

    /**
     * Image view role: payload and backing start null. On API 21, applyTint creates a TintState in
     * backing.
     */
    public ManagedRealmSet(ImageView imageView) {
        this.size = 0;
        this.owner = imageView;
    }
}
