/*
 * Plays navigation voice clips through one MediaPlayer. They come either as a priority-gated queue
 * of AMR clips or as a single asset or file played directly. playAudioQueue replaces the queue and
 * calls startPlaying, which resets the player, polls the next clip and passes it to play. play
 * encodes the clip on a background thread, then starts it under the object lock. The completion
 * and error callbacks call startPlaying again, so each finished or failed clip advances the queue
 * until it is empty.
 */
package com.evmeno.yolbil.navigation;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Base64;

import com.evmeno.yolbil.core.BinaryData;
import com.evmeno.yolbil.core.BinaryDataVector;
import com.evmeno.yolbil.utils.ZippedAssetPackage;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssetsVoiceNarrator extends VoiceNarrator implements
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    /**
     * Media player for Audio player
     */
    private final MediaPlayer mediaPlayer;
    /**
     * Next audio command
     */
    private final Queue<BinaryData> queue;
    /**
     * True from when a clip is dispatched until startPlaying finds the queue empty; only while it
     * is true can a new command be rejected on priority.
     */
    private boolean queuePlaying = false;
    /**
     * Clip most recently taken from the queue, or null when none is pending
     */
    private BinaryData currentAudio;

    /**
     * Priority of the batch now playing, compared by swigValue, where a smaller value is more
     * urgent (HIGH is 0, TRIVIAL is 3).
     */
    private CommandPriorityEnum lastCommandPriority = CommandPriorityEnum.COMMAND_PRIORITY_TRIVIAL;

    /**
     * One worker thread, so encoding happens off the caller's thread and jobs run in submission
     * order.
     */
    final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public AssetsVoiceNarrator(ZippedAssetPackage assetPackage) {
        super(assetPackage);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        queue = new LinkedList<BinaryData>();
    }

    @Override
    public synchronized void playAudioQueue(BinaryDataVector audioQueue, CommandPriorityEnum priority) {
        try {
            // Example: while a MEDIUM (1) batch plays, a LOW (2) command is dropped because 2 > 1,
            // but a HIGH (0) or another MEDIUM command replaces what is left of the queue.
            if (queuePlaying && priority.swigValue() > lastCommandPriority.swigValue()) {
                return;
            }
            lastCommandPriority = priority;
            queue.clear();
            for (int i = 0; i < audioQueue.size(); i++) {
                queue.add(audioQueue.get(i));
            }
            startPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the queue and nulling currentAudio makes any clip still being encoded in play
     * discard itself. Setting HIGH means only a HIGH queue command can interrupt this clip. On
     * IOException, startPlaying finds the queue empty and sets queuePlaying to false.
     */
    public synchronized void playAsset(AssetFileDescriptor afd) {
        queue.clear();
        currentAudio = null;
        try {
            queuePlaying = true;
            lastCommandPriority = CommandPriorityEnum.COMMAND_PRIORITY_HIGH;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            startPlaying();
        }
    }

    public synchronized void playFile(String file) {
        queue.clear();
        currentAudio = null;
        try {
            queuePlaying = true;
            lastCommandPriority = CommandPriorityEnum.COMMAND_PRIORITY_HIGH;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            startPlaying();
        }
    }

    private void play(final BinaryData audio) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Encoding is done before taking the lock, so a long clip does not block the
                // synchronized methods meanwhile.
                String bas64 = Base64.encodeToString(audio.getData(), Base64.DEFAULT);
                String base64Amr = "data:audio/amr;base64," + bas64;
                synchronized (AssetsVoiceNarrator.this) {
                    // A clip replaced by a newer command before it loaded is not played.
                    if (audio != currentAudio) {
                        return;
                    }
                    try {
                        // startPlaying already reset the player, so it is idle as setDataSource
                        // needs; the clip goes in as a base64 data URI.
                        mediaPlayer.setDataSource(base64Amr);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                        startPlaying();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        startPlaying();
                    }
                }
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        startPlaying();
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion
        // and the queue advances only once.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        startPlaying();
    }

    private synchronized void startPlaying() {
        try {
            mediaPlayer.reset();
            // currentAudio is set even when poll returns null, so a job still pending in play for
            // an older clip sees a mismatch and returns.
            final BinaryData audio = queue.poll();
            currentAudio = audio;
            if (audio != null) {
                queuePlaying = true;
                play(audio);
            } else {
                queuePlaying = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }
}
