/*
 * Drives the result wheel. spin adds velocity to the current angle on each frame. rotate maps the
 * angle to a WheelOption label and publishes the label and the normalized angle. When the wheel
 * stops, the chosen label is saved with decisionId. Frames are posted on a main-looper Handler, so
 * every step runs on the main thread. velocity starts at 0, shrinks on each frame and is zeroed at
 * the stop.
 */
package com.rendator.bestchoicemaker.presentation.result.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.j_2;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.MutableLiveData;

import animation.SpinAction;

import base.BaseViewModel;
import base.LiveEvent;

import executor.UseCaseExecutor;

import feedback.HapticFeedback;
import feedback.SoundFeedback;

import function.ViewModelFunction;

import java.util.List;

import kotlinx.coroutines.flow.k_2;

import outcome.ChosenOption;

import routing.Navigator;

import spin.SpinSettings;
import spin.SpinUseCase;

import spinresult.ResultCallback;
import spinresult.ResultDefaults;

import t8.o_2;

import kotlin.jvm.internal.Intrinsics;

import usecase.QueryUseCase;
import usecase.ResultUseCase;

import wheel.WheelModel;
import wheel.WheelOption;

public final class ResultsViewModel extends BaseViewModel {
    public final ResultUseCase options;
    public final QueryUseCase decisionRepository;
    public final ResultUseCase saveUseCase;
    public final SpinSettings wheelSettings;
    public final SpinUseCase spinUseCase;
    public final HapticFeedback hapticFeedback;
    public final SoundFeedback soundPlayer;
    public final c0_2 fragmentManager;
    public final Navigator navigator;
    public final LiveEvent _events;
    public final LiveEvent events;
    public final k_2 _state;
    public final k_2 state;
    public final LiveEvent _actions;
    public final LiveEvent actions;
    public int currentIndex;
    public final MutableLiveData _result;
    public final MutableLiveData result;
    public float velocity;
    public final MutableLiveData _angle;
    public final MutableLiveData angle;
    public final Handler handler;
    public final j_2 spinRunnable;
    public final SpinAction spinAction;
    public String decisionId;

    public ResultsViewModel(UseCaseExecutor baseScope, ResultUseCase options, QueryUseCase decisionRepository, ResultUseCase saveUseCase, SpinSettings wheelSettings, SpinUseCase spinUseCase, HapticFeedback hapticFeedback, SoundFeedback soundPlayer, c0_2 fragmentManager, Navigator navigator) {
        super(baseScope);
        this.options = options;
        this.decisionRepository = decisionRepository;
        this.saveUseCase = saveUseCase;
        this.wheelSettings = wheelSettings;
        this.spinUseCase = spinUseCase;
        this.hapticFeedback = hapticFeedback;
        this.soundPlayer = soundPlayer;
        this.fragmentManager = fragmentManager;
        this.navigator = navigator;
        this._events = new LiveEvent();
        this.events = this._events;
        this._state = o_2.b();
        this.state = this._state;
        this._actions = new LiveEvent();
        this.actions = this._actions;
        this._result = new MutableLiveData();
        this.result = this._result;
        this._angle = new MutableLiveData();
        this._angle.k(0.0f);
        this.angle = this._angle;
        this.handler = new Handler(Looper.getMainLooper());
        this.spinRunnable = new j_2(this);
        this.spinAction = new SpinAction(new ViewModelFunction(3, this), 1);
    }

    /**
     * Example with 4 options: segment is 90. At 100 degrees, floor((630 - 100) / 90) = 5 and 5 % 4
     * = 1, so options[1] is chosen. At 0 degrees, 630 / 90 = 7 selects options[3].
     */
    public final void rotate(float newRotation, List options) {
        int index;
        List defaults = ResultDefaults.OPTIONS;
        // Bring the angle into the range [0, 360)
        while (newRotation < 0.0f) {
            newRotation += 360.0f;
        }
        while (newRotation >= 360.0f) {
            newRotation -= 360.0f;
        }
        int count = options.size();
        float segment = 360.0f / count;
        // index % count is a position in options.
        int n = count;
        // For an angle in [0, 360) the numerator lies in (270, 630], so index is never negative.
        // An empty list makes segment infinite and index 0, and then 0 % 0 throws
        // ArithmeticException.
        index = (int) Math.floor((630.0f - newRotation) / segment);
        String optionName = ((WheelOption) options.get(index % n)).label;
        this._result.k(optionName);
        this._angle.k(newRotation);
    }

    public final void spin(WheelModel reward) {
        Object current = this._angle.d();
        if (current == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // rotate receives a copy of newRotation, so this local keeps the unnormalized sum; the
        // stop branch below normalizes it again before picking the label.
        float newRotation = ((Number) current).floatValue() + this.velocity;
        List options2 = reward.options;
        rotate(newRotation, reward.options);
        this.velocity *= 0.98f;
        // The spin continues only while velocity is below -0.02, so a positive velocity stops
        // after one frame. Starting from -10, -10 × 0.98^n first reaches -0.02 after about 308
        // frames, at least 4.6 seconds at 15 ms each.
        if (!(this.velocity >= -0.02f)) {
            // Still turning: schedule the next frame
            this.handler.removeCallbacks(this.spinRunnable);
            j_2 self2 = this.spinRunnable;
            self2.d = reward;
            this.handler.postDelayed(self2, 15L);
            return;
        }
        this.velocity = 0.0f;
        List defaults = ResultDefaults.OPTIONS;
        while (newRotation < 0.0f) {
            newRotation += 360.0f;
        }
        while (newRotation >= 360.0f) {
            newRotation -= 360.0f;
        }
        int count = options2.size();
        float segment = 360.0f / count;
        int n = count;
        int index = (int) Math.floor((630.0f - newRotation) / segment);
        String optionName = ((WheelOption) options2.get(index % n)).label;
        // decisionId must be assigned before a spin ends; otherwise Kotlin's
        // uninitialized-property exception is thrown and nothing is saved.
        String decisionId2 = this.decisionId;
        if (decisionId2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        ChosenOption chosenOption = new ChosenOption(decisionId2, optionName);
        // Saves the decision id with the stopped label through the inherited execute; the callback
        // is also given the wheel model.
        execute(this.saveUseCase, chosenOption, new ResultCallback(this, reward, 2));
    }

    @Override
    public final void onCleared() {
        // Drops any pending frame, so no spin step runs after the model is cleared.
        this.handler.removeCallbacks(this.spinRunnable);
    }
}
