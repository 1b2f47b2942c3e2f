package app.details;

import androidx.databinding.BaseObservable;

import app.model.DownloadInfo;

/**
 * What the download details show: the download, and the MD5 and SHA-256 of its file with the
 * state of each calculation. Each change is told to the observers under its property id.
 */
public class DownloadDetailsInfo extends BaseObservable {

    public static final int PROPERTY_DOWNLOAD = 5;
    public static final int PROPERTY_MD5 = 11;
    public static final int PROPERTY_MD5_STATE = 12;
    public static final int PROPERTY_CHECKSUM = 20;
    public static final int PROPERTY_CHECKSUM_STATE = 21;

    /** State of the MD5 calculation. */
    public enum Md5State {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    /** State of the SHA-256 calculation. */
    public enum ChecksumState {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    /** The download, or null until it is read. */
    public DownloadInfo download;

    /** MD5 of the file, or null (not calculated, or the calculation failed). */
    public String md5;
    public Md5State md5State = Md5State.UNKNOWN;

    /** SHA-256 of the file, or null. */
    public String checksum;
    public ChecksumState checksumState = ChecksumState.UNKNOWN;
}
