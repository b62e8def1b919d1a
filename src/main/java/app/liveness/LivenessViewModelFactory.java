/*
 * Creates the FaceScanViewModel for the liveness fragment, taking its analyzer, config, session,
 * API client and event dispatcher from the SNSSessionHolder. d receives the saved-state handle and
 * reads the document set type from it. It then wires a new LivenessClient, FileHandler and
 * SendLogUseCase into each view model it builds.
 */
package app.liveness;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a_2;
import androidx.lifecycle.SavedStateHandle;

import app.face.FaceAnalyzer;
import app.face.SendLogUseCase;

import client.FileHandler;
import client.LivenessClient;

import com.google.gson.Gson;
import com.ixrevan.sns.core.common.SNSSession;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import config.SdkConfig;

import api.ApiClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sdkcore.EventDispatcher;
import session.SNSSessionHolder;

import config.SessionConfig;

public final class LivenessViewModelFactory extends a_2 {
    @NotNull
    public final SNSSessionHolder dependencies;

    public LivenessViewModelFactory(@NotNull SNSLiveness3dFaceFragment sNSLiveness3dFaceFragment, @NotNull SNSSessionHolder sNSSessionHolder, @Nullable Bundle bundle) {
        // The fragment and the optional bundle go to the superclass; only the session holder is
        // kept here.
        super(sNSLiveness3dFaceFragment, bundle);
        this.dependencies = sNSSessionHolder;
    }

    @Override
    public final ViewModel d(@NotNull SavedStateHandle handle) {
        FaceAnalyzer faceAnalyzer = (FaceAnalyzer) this.dependencies.faceAnalyzer.getValue();
        Gson gson = this.dependencies.getGson();
        FileHandler defaultFileHandler = new FileHandler();
        SdkConfig sdkConfig = (SdkConfig) this.dependencies.sdkConfig.getValue();
        String str = (String) handle.get("EXTRA_ID_DOC_SET_TYPE");
        // An absent EXTRA_ID_DOC_SET_TYPE entry falls back to "SELFIE", and the chosen value
        // configures the LivenessClient.
        String idDocSetType = str == null ? "SELFIE" : str;
        SNSSession session = this.dependencies.session;
        Gson gson2 = this.dependencies.getGson();
        EventDispatcher eventDispatcher = this.dependencies.eventDispatcher;
        LivenessClient client = new LivenessClient(sdkConfig, idDocSetType, session, gson2, eventDispatcher);
        SessionConfig sessionConfig = this.dependencies.getSessionConfig();
        ApiClient api = this.dependencies.getApiClient();
        String flowName = this.dependencies.session.getFlowName();
        // SendLogUseCase gets the whole holder rather than single dependencies.
        SendLogUseCase sendLogUseCase = new SendLogUseCase(this.dependencies);
        return new FaceScanViewModel(faceAnalyzer, gson, defaultFileHandler, client, sessionConfig, api, flowName, sendLogUseCase);
    }
}
