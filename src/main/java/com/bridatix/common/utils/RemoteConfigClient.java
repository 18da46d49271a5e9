package com.bridatix.common.utils;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.bridatix.common.R;
import com.bridatix.common.model.RemoteConfigModel;

public class RemoteConfigClient {

    private final MutableLiveData<RemoteConfigModel> mutableLiveData = new MutableLiveData<>();

    public RemoteConfigClient() {
        // Field initializers run before the constructor body, so firebaseRemoteConfig is already
        // set here despite being declared further down. A zero interval means each new instance
        // fetches again; a fetch stalled for 60 s fails rather than waiting forever.
        firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(60)
                .setMinimumFetchIntervalInSeconds(0)
                .build());
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        fetchRemoteConfig();
    }

    private void fetchRemoteConfig() {
        // Only a successful fetch posts a value. On failure, observers keep the last posted model,
        // or receive none if nothing was posted.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener((Task<Boolean> task) -> {
            if (task.isSuccessful()) {
                RemoteConfigModel remoteConfigModel = new RemoteConfigModel();
                remoteConfigModel.setReservationEnabled(firebaseRemoteConfig.getBoolean("main_page_reservation_button_enabled"));
                remoteConfigModel.setInviteFriendEnabled(firebaseRemoteConfig.getBoolean("isInviteFriendEnabled"));
                mutableLiveData.postValue(remoteConfigModel);
            }
        }).addOnFailureListener(e -> { });
    }

    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    public MutableLiveData<RemoteConfigModel> getRemoteConfig() {
        return mutableLiveData;
    }
}
