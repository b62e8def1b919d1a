/*
 * Coroutine body that resumes the view model's face analyzer. invoke builds a fresh instance and
 * runs its body right away, while create binds a new instance to the given completion. Neither
 * path keeps state beyond the view model reference.
 */
package app.liveness;

import coroutines.Continuation2;

import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.ResultUtils;
import kotlin.Unit;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceViewModel$refuseShowSettingsDialog$1", f = "SNSLiveness3dFaceViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefuseSettingsDialogAction extends SuspendLambda implements Function2 {
    public final FaceScanViewModel viewModel;

    public RefuseSettingsDialogAction(FaceScanViewModel faceScanViewModel, Continuation2<? super RefuseSettingsDialogAction> continuation) {
        super(2, continuation);
        this.viewModel = faceScanViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return new RefuseSettingsDialogAction(this.viewModel, (Continuation2) continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(@Nullable Object obj, @NotNull Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new RefuseSettingsDialogAction(this.viewModel, (Continuation2) completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any work is done, so the analyzer is not
        // resumed in that case.
        ResultUtils.throwOnFailure(obj);
        // The body has no suspension point and completes with Unit on its first run.
        this.viewModel.faceAnalyzer.resume();
        return Unit.INSTANCE;
    }
}
