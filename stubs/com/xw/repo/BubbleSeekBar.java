package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Stand-in for the BubbleSeekBar library's seek bar: a real SeekBar whose listener hears of
 * progress changes (a), the end of a drag (b) and the settled value (c).
 */
public class BubbleSeekBar extends AppCompatSeekBar {

    /** Told of progress changes. */
    public k_2 listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.a();
                    if (!fromUser) {
                        listener.c();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.b();
                    listener.c();
                }
            }
        });
    }

    /** The progress as a float. */
    public float getProgressFloat() {
        return getProgress();
    }

    /** Sets the listener told of progress changes. */
    public void setOnProgressChangedListener(k_2 listener) {
        this.listener = listener;
    }

    /** OnProgressChangedListener: a on each change, b when a drag ends, c once the value settles. */
    public interface k_2 {
        void a();

        void b();

        void c();
    }
}
