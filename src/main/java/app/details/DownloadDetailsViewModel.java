/*
 * Reads one download record on an I/O thread and publishes it into the shared DownloadDetailsInfo
 * on the main thread. Only a successful download whose file exists then starts two digest jobs
 * that run side by side over that file. Every subscription joins one CompositeDisposable, which
 * onCleared disposes, so results that arrive after that point are dropped.
 */
package app.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.core.DownloadEngine;
import app.model.DownloadInfo;
import app.ui.callbacks.CallbackDispatcher;

import engine.DownloadScheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Reads a download for its details and, when its file is there, works out the file's MD5 and
 * SHA-256 off the main thread, telling each result (or failure) through {@link #info} (the
 * SHA-256 by CallbackDispatcher kind 7).
 */
public class DownloadDetailsViewModel extends AndroidViewModel {

    public final DownloadEngine engine;
    public final DownloadDetailsInfo info = new DownloadDetailsInfo();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadDetailsViewModel(@NonNull Application application) {
        super(application);
        engine = DownloadEngine.getInstance(application);
    }

    /**
     * Reads the download of this id (once), then calculates the hashes of its finished file; a
     * failed MD5 goes to md5Error.
     */
    public void load(UUID id, Consumer<Throwable> md5Error) {
        // A call after the record has arrived stops here, so the store is not read again and the
        // hashes do not restart; a second call made while the first read is still running is not
        // caught.
        if (info.download != null) {
            return;
        }
        // The empty error handler swallows a failed read and leaves info.download null, so a later
        // load tries again.
        disposables.add(Single.fromCallable(() -> engine.store.get(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(download -> {
                    info.download = download;
                    info.notifyPropertyChanged(DownloadDetailsInfo.PROPERTY_DOWNLOAD);
                    File file = DownloadScheduler.fileOf(download);
                    // A download that has not succeeded, or whose path is missing or is a
                    // directory, gets no hashes, and its hash states are left untouched.
                    if (download.statusCode == DownloadInfo.STATUS_SUCCESS && file.isFile()) {
                        calculate(file, md5Error);
                    }
                }, error -> { }));
    }

    private void calculate(File file, Consumer<Throwable> md5Error) {
        info.md5State = DownloadDetailsInfo.Md5State.CALCULATION;
        info.notifyPropertyChanged(DownloadDetailsInfo.PROPERTY_MD5_STATE);
        disposables.add(Single.fromCallable(() -> digest(file, "MD5"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(md5 -> {
                    info.md5 = md5;
                    info.notifyPropertyChanged(DownloadDetailsInfo.PROPERTY_MD5);
                    info.md5State = DownloadDetailsInfo.Md5State.CALCULATED;
                    info.notifyPropertyChanged(DownloadDetailsInfo.PROPERTY_MD5_STATE);
                }, md5Error));
        info.checksumState = DownloadDetailsInfo.ChecksumState.CALCULATION;
        info.notifyPropertyChanged(DownloadDetailsInfo.PROPERTY_CHECKSUM_STATE);
        disposables.add(Single.fromCallable(() -> digest(file, "SHA-256"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 7), error -> {
                    // Only a SHA-256 failure is handled here, by marking the state CALCULATED with
                    // no checksum set; a success goes to CallbackDispatcher kind 7 instead.
                    info.checksumState = DownloadDetailsInfo.ChecksumState.CALCULATED;
                    info.notifyPropertyChanged(DownloadDetailsInfo.PROPERTY_CHECKSUM_STATE);
                }));
    }

    /** The hash of the file with the algorithm, in lower-case hex. */
    public static String digest(File file, String algorithm) throws Exception {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        try (InputStream in = new FileInputStream(file)) {
            // The file streams through an 8192-byte buffer, so memory use does not grow with the
            // file; the last read may fill less, so only bytes 0..read are hashed, and an empty
            // file yields the digest of empty input.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Each byte becomes two lower-case hex digits with a leading zero: -1 gives "ff" and
            // 10 gives "0a", so MD5 yields 32 characters and SHA-256 yields 64.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Override
    protected void onCleared() {
        // Pending reads and digests are cancelled, and anything later added to the disposed
        // composite is disposed at once.
        disposables.dispose();
    }
}
