/*
 * Keeps one shared Retrofit proxy of the api interface and forwards the upload and notification
 * calls to it, returning its Observables unchanged. getInstance builds the instance on first use,
 * and the constructor builds a RestAdapter pointed at api.API and creates the proxy from it.
 */
package com.renvitia.vivacampaign.service;

import com.renvitia.vivacampaign.main.status.upload.ProgressedTypedFile;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.service.callBack.VideoApi;
import com.renvitia.vivacampaign.service.callBack.image;

import retrofit.RestAdapter;

import rx.Observable;

public class MyRestAdapter {

    private static MyRestAdapter myRestAdapter;
    private api myService;


    public MyRestAdapter() {

        myService = restAdapter().create(api.class);

    }

    /**
     * Synchronized on the class, so two threads making the first call at once cannot build two
     * instances.
     */
    public static synchronized MyRestAdapter getInstance() {
        if (myRestAdapter == null) {
            myRestAdapter = new MyRestAdapter();
        }
        return myRestAdapter;
    }

    public RestAdapter restAdapter() {
        return new RestAdapter.Builder()
                .setEndpoint(api.API)
                .build();
    }


    public Observable<image> getImageName(ProgressedTypedFile mimage) {
        return myService.getImageName(mimage);
    }

    public Observable<VideoApi> getVideoName(ProgressedTypedFile mvideo) {
        return myService.getVideoName(mvideo);
    }

    public Observable<ResponseApi> Put_notification(int id, int state) {
        return myService.put_noti(id, state);
    }
}
