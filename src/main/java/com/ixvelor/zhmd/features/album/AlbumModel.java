package com.ixvelor.zhmd.features.album;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and deletes the captures on disk, off the main thread, results on it.
 */
public class AlbumModel {
    private static final AlbumModel INSTANCE = new AlbumModel();

    public static AlbumModel getInstance() {
        return INSTANCE;
    }

    /**
     * The names of the files in the folder; none when it does not exist.
     */
    public void execute(String folder, Observer<List<String>> observer) {
        Observable.fromCallable(() -> {
            String[] names = new File(folder).list();
            return (List<String>) (names == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(names)));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Deletes each file and hands one flag per path, true where it was deleted.
     */
    public void delPhotos(List<String> paths, Observer<List<Boolean>> observer) {
        Observable.fromCallable(() -> {
            List<Boolean> flags = new ArrayList<>();
            for (String path : paths) {
                flags.add(new File(path).delete());
            }
            return flags;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
