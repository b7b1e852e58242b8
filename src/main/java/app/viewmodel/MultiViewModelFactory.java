/*
 * Chooses who builds a view model class: classes registered in creators go to an internal
 * ContentWrapper built with the dispatcher, and all others go to the delegate.
 */
package app.viewmodel;

import common.ContinuationContext;
import di.ViewModelCreators;
import mapper.OptionMapper;
import contentwrap.ContentWrapper;
import extras.CreationExtras;
import reflect.KClassRef;
import support.MessageFormatter;

import androidx.lifecycle.S_2;
import androidx.lifecycle.U_2;

public final class MultiViewModelFactory implements U_2 {
    public final ViewModelCreators creators;
    public final U_2 delegate;
    public final ContentWrapper assistedFactory;

	public MultiViewModelFactory(
        ViewModelCreators creators,
        U_2 delegate,
        ContinuationContext dispatcher
    ) {
        this.creators = creators;
        this.delegate = delegate;
        this.assistedFactory = new ContentWrapper(1, dispatcher);
	}

    @Override
    public final S_2 a(Class modelClass) {
        // Registered classes need creation extras, so this extras-free path throws for them
        // instead of delegating.
        if (this.creators.containsKey(modelClass)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.delegate.a(modelClass);
    }

	@Override
	public final S_2 b(Class modelClass, CreationExtras extras) {
		// With extras, the same registration check routes to assistedFactory or to the delegate.
		if (this.creators.containsKey(modelClass)) {
            return this.assistedFactory.b(modelClass, extras);
        } else {
            return this.delegate.b(modelClass, extras);
        }
    }

    @Override
    public final S_2 c(KClassRef kClass, CreationExtras extras) {
        // Forwards the KClassRef form to MessageFormatter.create together with this factory.
        return MessageFormatter.create(this, kClass, extras);
    }

    /**
     * A shared OptionMapper created once at class load.
     */
    public static final OptionMapper factory = new OptionMapper();
}
