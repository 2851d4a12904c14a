/*
 * Presenter behind the startup screen, doing two independent jobs. initData refreshes four local
 * tables from bundled JSON assets, each on its own IO-thread pipeline: it empties the table,
 * parses the asset with a shared Gson and inserts the list. The four pipelines run concurrently
 * with no ordering between them. enterMain hops through the IO and main schedulers, and
 * delayToMain then waits 500 ms before calling view.toMain, where the activity continues its own
 * startup chain. readAssetText is the asset loader used by every seeding pipeline.
 */
package com.prilania.comic2.ui.mime.launcher;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.VTBApplication;
import com.prilania.comic2.dao.DataBaseManager;
import com.prilania.comic2.entitys.GengxinBean;
import com.prilania.comic2.entitys.HuoBaoBean;
import com.prilania.comic2.entitys.RenQiBean;
import com.prilania.comic2.entitys.WallpaperBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LauncherPresenter extends BasePresenter<LauncherView> implements LauncherContract {
    public LauncherPresenter(LauncherView v) {
        super(v);
    }

    /**
     * Reads a UTF-8 asset line by line and joins the lines with no separator, so a file holding
     * the lines a and b returns ab; JSON survives this, but line breaks are lost. On an
     * IOException, including a missing file, the stack trace is printed and whatever was read so
     * far is returned, which is an empty string when open itself fails.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            InputStreamReader isr = new InputStreamReader(
                    assetManager.open(fileName), "utf-8");
            bf = new BufferedReader(isr);
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bf stays null when opening the asset or building the reader fails, so the close is
            // guarded; closing the buffered reader also closes the stream it wraps.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void initData() {
        // Gson instances can be shared across threads, so the four IO-thread pipelines below reuse
        // this one.
        Gson gson = new Gson();

        Observable.create(new ObservableOnSubscribe<GengxinBean>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<GengxinBean> emitter) throws Exception {
                // The table is cleared before inserting, so each launch replaces the rows with the
                // asset content instead of appending a second copy.
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getGengXinDao().deleteAll();
                String gengxin = readAssetText(VTBApplication.getInstance(), "gengxin.json");
                // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
                // builds GengxinBean objects rather than generic maps.
                List<GengxinBean> mGengXinList = gson.fromJson(gengxin, new TypeToken<List<GengxinBean>>() {}.getType());

                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getGengXinDao().insertAll(mGengXinList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GengxinBean>() {
            @Override
            public void accept(GengxinBean gengxinBean) throws Throwable {
                Log.v("initData","初始化数据成功");
            }
        });

        // Same clear, parse and insert sequence for the renqi asset and table, running in parallel
        // with the other three.
        Observable.create(new ObservableOnSubscribe<RenQiBean>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<RenQiBean> emitter) throws Exception {
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getRenQiDao().deleteAll();
                String renqi = readAssetText(VTBApplication.getInstance(), "renqi.json");
                List<RenQiBean> mRenQiList = gson.fromJson(renqi, new TypeToken<List<RenQiBean>>() {}.getType());
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getRenQiDao().insertAll(mRenQiList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RenQiBean>() {
            @Override
            public void accept(RenQiBean renQiBean) throws Throwable {
                Log.v("initData","初始化数据成功");
            }
        });

        // The huobao table gets the same clear-and-reload treatment from huobao.json.
        Observable.create(new ObservableOnSubscribe<HuoBaoBean>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<HuoBaoBean> emitter) throws Exception {
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getHuoBaoDao().deleteAll();
                String huobao = readAssetText(VTBApplication.getInstance(), "huobao.json");
                List<HuoBaoBean> mHuoBaoList = gson.fromJson(huobao, new TypeToken<List<HuoBaoBean>>() {}.getType());
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getHuoBaoDao().insertAll(mHuoBaoList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HuoBaoBean>() {
            @Override
            public void accept(HuoBaoBean huoBaoBean) throws Throwable {
                Log.v("initData","初始化数据成功");
            }
        });

        // Wallpaper rows follow the same clear-and-reload pattern from wallpaper.json.
        Observable.create(new ObservableOnSubscribe<WallpaperBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<WallpaperBean> emitter) throws Exception {
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getWallPaperDao().deleteAll();
                String wallpaper = readAssetText(VTBApplication.getInstance(), "wallpaper.json");
                List<WallpaperBean> mWallpaperList = gson.fromJson(wallpaper, new TypeToken<List<WallpaperBean>>() {}.getType());
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getWallPaperDao().insertAll(mWallpaperList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<WallpaperBean>() {
            @Override
            public void accept(WallpaperBean wallpaperBean) throws Throwable {
                Log.v("initData","初始化数据成功");
            }
        });

    }

    @Override
    public void start() {

    }

    @Override
    public void enterMain() {
        // Emits the single value 1, bounced onto an IO thread and back to the main thread, so
        // delayToMain always starts on the main thread after the current main-thread work has
        // finished.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        //启动倒计时
                        delayToMain();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Observable.timer fires once after 500 ms on the computation scheduler; observeOn moves the
     * callback to the main thread because view.toMain works with the activity.
     */
    public void delayToMain() {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        // Counting from when enterMain runs, the user waits for the thread hop
                        // plus 500 ms before the activity begins CoreManager initialisation.
                        view.toMain();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
