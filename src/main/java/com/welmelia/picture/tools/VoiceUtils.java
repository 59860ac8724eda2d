/*
 * One process-wide instance owns a ToneGenerator, made on the first play and kept for later ones.
 * releaseSoundPool frees it, and the next play makes a new one.
 */
package com.welmelia.picture.tools;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The click played when an item is ticked (PictureSelectionConfig.openClickSound).
 */
public class VoiceUtils {
    private static VoiceUtils instance;
    private ToneGenerator toneGenerator;

    public static synchronized VoiceUtils getInstance() {
        if (instance == null) {
            instance = new VoiceUtils();
        }
        return instance;
    }

    public void play() {
        // A failure drops the generator, so the next play tries to build it again.
        try {
            if (toneGenerator == null) {
                // 50 is the volume on ToneGenerator's 0 to 100 scale; the tone below stops after
                // 40 ms.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, 50);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 40);
        } catch (RuntimeException e) {
            // No audio output: the pick goes on silently.
            toneGenerator = null;
        }
    }

    public void releaseSoundPool() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
