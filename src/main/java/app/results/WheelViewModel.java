/*
 * Holds the state of the decision wheel screen and animates its spin. DecisionHandler writes
 * selectedTitle, rotation and optionCount after a decision loads. spin then advances rotation by
 * velocity one frame at a time, reposting spinFrameTask on the main Handler every 15 ms while
 * velocity decays. Once the wheel has slowed enough, spin reads the slice under the pointer and
 * saves that title as the winner through saveWinnerUseCase. decisionId must be set before a spin
 * ends.
 */
package app.results;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.ContinuationContext;
import common.SpinFrameTask;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.decision.domain.DecisionAction;
import app.decision.domain.ShareImageTask;
import app.decision.model.RandomDecision;
import app.decision.model.RandomOptionUiModel;
import app.geometry.GeometryUtils;
import app.livedata.ScopedBinder;
import app.livedata.SingleLiveEvent;

import decision.RandomDecisionWinnerDomainModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.List;

import mapper.OptionMapper;
import mapper.RandomOptionMapper;
import random.RandomSource;

public final class WheelViewModel extends ScopedBinder {
    public final DecisionAction loadDecisionUseCase;
	public final ShareImageTask shareImageUseCase;
    public final DecisionAction saveWinnerUseCase;
    public final DecisionAction clearHistoryUseCase;
    public final DecisionAction loadHistoryUseCase;
    public final OptionMapper optionMapper;
    public final RandomOptionMapper randomOptionMapper;
    public final GeometryUtils historyMapper;
    public final SingleLiveEvent imageUriEvent;
    /**
     * A shared flow with no replay and no extra buffer; with SUSPEND, an emit waits for every
     * active collector to take the value.
     */
    public final MutableSharedFlow spinChannel;
    public final SingleLiveEvent resultEvent;
    public final MutableLiveData selectedTitle;
    public final MutableLiveData rotation;
    public final Handler handler;
    public final Lazy random;
    /**
     * Degrees added to rotation per frame; spin treats it as negative and decays it toward zero.
     */
    public float velocity;
    /**
     * Number of distinct options, set when a random decision loads. spin reduces by it with int
     * modulo, so it must be non-zero before a spin or the modulo throws ArithmeticException.
     */
    public int optionCount;
    public final RandomSource randomSource;
    public final SpinFrameTask spinFrameTask;
    public String decisionId;

    public WheelViewModel(
        ContinuationContext dispatcher,
        DecisionAction loadDecisionUseCase,
        ShareImageTask shareImageUseCase,
        DecisionAction saveWinnerUseCase,
        DecisionAction clearHistoryUseCase,
        DecisionAction loadHistoryUseCase,
        OptionMapper optionMapper,
        RandomOptionMapper randomOptionMapper,
        GeometryUtils historyMapper,
        RandomSource randomSource
    ) {
        super(dispatcher);

        this.loadDecisionUseCase = loadDecisionUseCase;
        this.shareImageUseCase = shareImageUseCase;
        this.saveWinnerUseCase = saveWinnerUseCase;
        this.clearHistoryUseCase = clearHistoryUseCase;
        this.loadHistoryUseCase = loadHistoryUseCase;
        this.optionMapper = optionMapper;
        this.randomOptionMapper = randomOptionMapper;
        this.historyMapper = historyMapper;
        this.randomSource = randomSource;

        this.imageUriEvent = new SingleLiveEvent();
        this.spinChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.resultEvent = new SingleLiveEvent();
        this.selectedTitle = new MutableLiveData();
        // Starts at 0 so the first spin finds a value; spin throws if it is ever null.
        this.rotation = new MutableLiveData(Float.valueOf(0f));
        this.handler = new Handler(Looper.getMainLooper());
        this.spinFrameTask = new SpinFrameTask(20, this);

		// Created on first use; the source is only null-checked, and Random.Default is always
		// returned.
		this.random = LazyKt.lazy(() -> {
            this.randomSource.getClass();
            return Random.Default;
        });
	}

    @Override
    public final void onCleared() {
        // Drops any pending frame so the task stops posting after the model is cleared.
        this.handler.removeCallbacks(this.spinFrameTask);
    }

    public final void spin(RandomDecision decision) {
        Object currentValue = rotation.getValue();
        if (currentValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // One frame's step: the current angle plus this frame's velocity.
        final float currentRotation = ((Number) currentValue).floatValue() + this.velocity;
        List<RandomOptionUiModel> options = decision.options;
        List list = WheelColors.colors;

        float angle = currentRotation;
        while (angle < 0f) {
            angle += 360f;
        }
        while (angle >= 360f) {
            angle -= 360f;
        }

        // As in the handler, 630 is 270 + 360. The slice under the reference is counted from the
        // normalized angle and reduced modulo optionCount to a distinct option. Example with 6
        // slices and 3 options: angle 100 gives floor(530 / 60) = 8, and 8 % 3 = 2.
        int selectedIndex = (int) (float) Math.floor((630f - angle) / (360f / options.size())) % this.optionCount;
        selectedTitle.setValue(options.get(selectedIndex).title);
        rotation.setValue(angle);

        // Velocity shrinks by 2% per frame; starting from -10, it passes -0.025 after about 297
        // frames. A zero or positive velocity stops the spin on the first frame.
        this.velocity *= 0.98f;
        if (this.velocity >= -0.025f) {
            this.velocity = 0f;

            float finalAngle = currentRotation;
            while (finalAngle < 0f) {
                finalAngle += 360f;
            }
            while (finalAngle >= 360f) {
                finalAngle -= 360f;
            }

            // Uses the same angle as this frame, so the saved winner matches the title just shown.
            int finalIndex = (int) (float) Math.floor((630f - finalAngle) / (360f / options.size())) % this.optionCount;
            String winnerTitle = options.get(finalIndex).title;

            String decisionId = this.decisionId;
            if (decisionId == null) {
                // Throws UninitializedPropertyAccessException when no decision id was set.
                Intrinsics.throwUninitializedPropertyAccessException("decisionId");
                throw null;
            }

            RandomDecisionWinnerDomainModel params = new RandomDecisionWinnerDomainModel(decisionId, winnerTitle);
            // Kind 2 makes the callback launch OnHistorySaved with the saved history.
            DecisionCallback onComplete = new DecisionCallback(this, decision, 2);

            dispatch(this.saveWinnerUseCase, params, onComplete);
        } else {
            // Removing before posting keeps at most one frame queued, so repeated calls do not
            // speed up the animation.
            this.handler.removeCallbacks(this.spinFrameTask);
            this.spinFrameTask.getClass();
            this.spinFrameTask.decision = decision;
            this.handler.postDelayed(this.spinFrameTask, 15);
        }
    }

    /** dispatch, as the results screen calls it: loading, sharing. */
    public final void runUseCase(app.coroutine.BaseContinuation useCase, Object input, kotlin.jvm.functions.Function1 callback) {
        dispatch(useCase, input, callback);
    }

    /** dispatch, as the results screen's clear-history action calls it. */
    public final void execute(app.coroutine.BaseContinuation useCase, Object input, kotlin.jvm.functions.Function1 callback) {
        dispatch(useCase, input, callback);
    }
}
