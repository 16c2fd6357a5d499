/*
 * Turns the file names in a capture folder into full paths for the photo viewer, using AlbumModel
 * to read the folder off the main thread. An empty folder sends the view back to the album, and a
 * read error shows its message.
 */
package com.ixvelor.zhmd.features.photoShow;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.features.album.AlbumModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoShowPresenter extends BasePresenter<PhotoShowView> {

    public PhotoShowPresenter(PhotoShowView view) {
        attachView(view);
    }

    /**
     * Hands the view the folder's file paths newest first, as the album lists them; with none it
     * goes back to the album.
     */
    public void getPhotoList(String folder) {
        AlbumModel.getInstance().execute(folder, new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<String> names) {
                // AlbumModel reports a missing folder as an empty list as well, so that case also
                // leads back to the album.
                if (names.isEmpty()) {
                    getView().backToAlbum();
                    return;
                }
                // Names sort in descending order; when names begin with a fixed-width digit time
                // stamp, this puts the latest capture first.
                Collections.sort(names, Collections.reverseOrder());
                List<String> paths = new ArrayList<>();
                for (String name : names) {
                    paths.add(folder + File.separator + name);
                }
                getView().initData(paths);
            }

            @Override
            public void onError(Throwable e) {
                getView().showMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
