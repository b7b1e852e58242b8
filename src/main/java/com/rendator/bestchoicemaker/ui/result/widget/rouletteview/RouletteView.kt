package com.rendator.bestchoicemaker.ui.result.widget.rouletteview

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import app.chart.PinRenderer
import app.chart.WheelRenderer
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.di.ViewComponent
import java.util.concurrent.CopyOnWriteArrayList
import wheel.ColoredLabel
import dagger.hilt.internal.GeneratedComponentManager
import render.RenderComponent
import app.render.SceneRenderer
import support.ViewHelpers
import app.geometry.GeometryUtils

class RouletteView(context: Context, attributeSet: AttributeSet?) : GLSurfaceView(context, attributeSet),
    GeneratedComponentManager<Any> {
    /**
     * This is assigned only in the init block, and only outside edit mode.
     */
    lateinit var rouletteViewRenderer: SceneRenderer
    private var initialized = false
    private val reversed = ViewHelpers.isReversed()
    /**
     * getOptions hands out this live list. Readers iterate over a snapshot while setOptions
     * replaces its contents.
     */
    private val options = CopyOnWriteArrayList<ColoredLabel>()
    private var componentManager: ViewComponentManager? = null

    init {
        // Injects the renderer from the application component
        if (!isInEditMode &&
            !initialized
        ) {
            initialized = true
            (component() as RenderComponent as ViewComponent)
                .appComponent.apply {
                    val resources = provideResources()
                    val applicationContext = contextModule.context
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val wheelRenderer = WheelRenderer(
                        provideTypefaces(),
                        GeometryUtils()
                    )
                    val pinResources = provideResources()
                    val pinRenderer = PinRenderer(provideTypefaces(), pinResources)
                    rouletteViewRenderer = SceneRenderer(
                        resources,
                        applicationContext.theme,
                        wheelRenderer,
                        pinRenderer
                    )
                }
        }

        // The GLES version has to be chosen before setRenderer.
        setEGLContextClientVersion(2)
        // Asks for 8 bits each of red, green, blue and alpha, a 16-bit depth buffer and a 2-bit
        // stencil buffer.
        setEGLConfigChooser(
            8,
            8,
            8,
            8,
            16,
            2
        )
        // In edit mode there is no renderer to set.
        if (!isInEditMode) {
            setRenderer(rouletteViewRenderer)

            // This must come after setRenderer. From then on, frames are drawn only on requestRender.
            renderMode = RENDERMODE_WHEN_DIRTY
        }
    }

    override fun generatedComponent(): Any {
        // The component manager is created on first use and the same one is reused after that.
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    fun component(): Any = generatedComponent()

    fun getAngle(): Float {
        val stored = rouletteViewRenderer.angle.get()
        // Undoes the mirroring of setAngle, so the angle set is the angle read back.
        return if (reversed) stored else 180f - stored
    }

    fun setAngle(angle: Float) {
        rouletteViewRenderer.angle.set(
            if (reversed) {
                angle
            } else {
                // When not reversed, the angle is mirrored before it is stored: 30 is stored as
                // 150.
                180f - angle
            }
        )
        requestRender()
    }

    fun getOptions(): List<ColoredLabel> = options

    fun setOptions(value: List<ColoredLabel>) {
        options.apply {
            clear()
            // Unless reversed, labels are kept in reverse order: A, B, C is held as C, B, A.
            addAll(if (reversed) value else value.reversed())
        }

        rouletteViewRenderer.apply {
            overlayItems.apply {
                clear()
                addAll(this@RouletteView.options)
            }
            overlay.segments.apply {
                clear()
                addAll(overlayItems)
            }
            // The new overlay is picked up through the dirty flag on the frame requested below.
            dirty = true
        }
        requestRender()
    }
}
