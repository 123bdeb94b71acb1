/*
 * Plays one saved recording through a bound AudioService and keeps this screen's seek bar, labels,
 * buttons, visualizer and notification in step with it. onCreate reads the RecordModel from the
 * intent, binds and starts the service and wires the play and pause toggles. onServiceConnected
 * then loads the file into the service's MediaPlayer and calls setupPlayer. Shared state sits in
 * the companion object as static fields. A Timer runs ProgressTimerTask every 100 ms; it is
 * rebuilt on every resume and cancelled on pause, on disconnect and in onDestroy.
 */
package voicerecorder.audio.sound.recorder.ui

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import databinding.ActivityPlayAudioBinding
import androidx.appcompat.app.AppCompatActivity
import java.util.Timer
import model.RecordModel
import app.audio.ui.MediaPreparedListener
import app.audio.ui.PlaybackCompletionListener
import app.audio.ui.PlaybackSpeedListener
import app.audio.ui.ProgressTimerTask
import app.audio.ui.SeekBackListener
import app.audio.ui.SeekBarListener
import app.audio.ui.SeekForwardListener
import voicerecorder.audio.sound.recorder.R
import voicerecorder.audio.sound.recorder.services.AudioService

class PlayAudioActivity : AppCompatActivity(), ServiceConnection {

    companion object {
        @JvmStatic lateinit var binding: ActivityPlayAudioBinding
        @JvmField var audioService: AudioService? = null
        @JvmField var recordName: String? = null
        var recordModel: RecordModel? = null
        @JvmField var timer = Timer()

        @JvmField var seekStepMs = 5000
        @JvmField var playbackSpeed = 1.0f
    }

    fun isPlaying() = audioService?.mediaPlayer?.isPlaying ?: false

    fun setupPlayer() {
        val progressTimerTask = ProgressTimerTask(this)

        binding.seekBar.progress = 0
        // The bar's maximum is the duration in milliseconds, so its progress maps one to one onto
        // player positions.
        binding.seekBar.max = audioService!!.mediaPlayer!!.duration

        binding.playPauseButton.background = ContextCompat.getDrawable(this, R.drawable.ic_baseline_pause_circle_filled_24)
        attachAudioEffects()

        val mediaFileLengthInMilliseconds = audioService!!.mediaPlayer!!.duration.toLong()

        binding.durationText.text = formatTime(mediaFileLengthInMilliseconds)

        binding.forwardButton.setOnClickListener(SeekForwardListener.INSTANCE)
        binding.backwardButton.setOnClickListener(SeekBackListener.INSTANCE)
        binding.speedButton.setOnClickListener(PlaybackSpeedListener.INSTANCE)

       binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))

        // The pause icon is shown because the screen is set up in the playing state.
        audioService!!.showNotification(R.drawable.ic_baseline_pause_24)
    }

   fun startPlayback(){
        audioService!!.mediaPlayer!!.start()
        binding.playPauseButton.background = ContextCompat.getDrawable(this, R.drawable.ic_baseline_pause_circle_filled_24)
        binding.statusText.text = getString(R.string.playing)
        audioService!!.showNotification(R.drawable.ic_baseline_pause_24)
        startProgressTimer()
        attachAudioEffects()
    }

    fun attachAudioEffects(){
        val audioSessionId =audioService!!.mediaPlayer!!.audioSessionId

        // Only a session id other than -1 goes to the visualizer, and a failure there is printed
        // while playback carries on without it.
        if(audioSessionId != -1){
            try{
                binding.visualizer.setAudioSessionId(audioSessionId)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    fun startProgressTimer(){
        // A cancelled java.util.Timer cannot schedule again, so the old one is stopped and
        // replaced, leaving a single task updating progress.
        timer.cancel()
        timer = Timer()
        // The first tick comes after 100 ms, then one every 100 ms.
        timer.scheduleAtFixedRate(ProgressTimerTask(this),100,100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_audio)

        val intent = Intent(this,AudioService::class.java)
        // Binding delivers the service to onServiceConnected, and starting it as well keeps it
        // running once this screen unbinds.
        bindService(intent,this, BIND_AUTO_CREATE)
        startService(intent)

        // The cast throws if the "file_value" extra is missing or is not a RecordModel.
        recordModel = this.intent.getParcelableExtra<Parcelable>("file_value") as RecordModel

        binding.fileNameText.text = recordModel!!.name
        recordName = recordModel!!.name

       // The container and the button carry the same toggle. Pausing cancels the timer so progress
       // stops moving, and resuming rebuilds it.
       binding.playPauseContainer.setOnClickListener {
          if(isPlaying()){
            audioService!!.pauseMedia()
            binding.playPauseButton.background = ContextCompat.getDrawable(this, R.drawable.ic_baseline_play_circle_filled_24)
            binding.statusText.text = getString(R.string.paused)
            audioService!!.showNotification(R.drawable.ic_baseline_play_arrow_24)
            timer.cancel()
        }else{
            audioService!!.resumeMedia()
            startProgressTimer()
            binding.playPauseButton.background = ContextCompat.getDrawable(this, R.drawable.ic_baseline_pause_circle_filled_24)
            binding.statusText.text = getString(R.string.playing)
            audioService!!.showNotification(R.drawable.ic_baseline_pause_24)
        }
       }

        binding.playPauseButton.setOnClickListener{
           if(isPlaying()){
               audioService!!.pauseMedia()
               binding.playPauseButton.background = ContextCompat.getDrawable(this, R.drawable.ic_baseline_play_circle_filled_24)
               binding.statusText.text = getString(R.string.paused)
               audioService!!.showNotification(R.drawable.ic_baseline_play_arrow_24)
               timer.cancel()
           }else{
               audioService!!.resumeMedia()
               startProgressTimer()
               binding.playPauseButton.background = ContextCompat.getDrawable(this, R.drawable.ic_baseline_pause_circle_filled_24)
               binding.statusText.text = getString(R.string.playing)
               audioService!!.showNotification(R.drawable.ic_baseline_pause_24)
           }
        }

        // Let the app draw its own colour behind the status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this,R.color.dark_green)
    }

    override fun onServiceConnected(className: ComponentName?, service: IBinder?){
        // A service already held in the companion object from an earlier connection is kept rather
        // than replaced.
        if(audioService == null){
            val binder = service as AudioService.MyBinder
            audioService = binder.getService()
        }

        if(audioService!!.mediaPlayer == null){
            audioService!!.mediaPlayer = MediaPlayer()
        }

        try{
            audioService!!.mediaPlayer!!.apply {
                // reset returns a reused player to its idle state so a new data source can be set.
                // The synchronous prepare makes the duration valid before setupPlayer reads it.
                reset()
                setDataSource(recordModel?.path)
                prepare()
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setOnPreparedListener(MediaPreparedListener(this@PlayAudioActivity))
                setOnCompletionListener(PlaybackCompletionListener(this@PlayAudioActivity))
            }
            setupPlayer()
        }catch (e:Exception){
            // The recording cannot be played: say so instead of showing an empty player.
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
            return
        }
    }

    override fun onDestroy() {
        // The progress timer and the connection go with the screen; the started service plays on.
        timer.cancel()
        unbindService(this)
        super.onDestroy()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
       // The player is stopped and released before the service reference is dropped.
       audioService!!.mediaPlayer!!.stop()
        audioService!!.mediaPlayer!!.release()
        audioService = null
        // With audioService already cleared, isPlaying() returns false here, so the timer is
        // cancelled.
        if(!isPlaying()){
            timer.cancel()
        }
    }

    fun formatTime(timeMs: Long): String{
        // For one hour or more, hundredths of a second are appended, for example 3723450 ms gives
        // 01:02:03:45. Shorter times keep a zero hours field, for example 65000 ms gives 00:01:05.
        val millis = timeMs % 1000
        val seconds = timeMs / 1000 % 60
        val minutes = timeMs / 1000 / 60 % 60
        val hours = timeMs / 1000 / 3600
        return if(hours>0){
            String.format("%02d:%02d:%02d:%02d", hours, minutes, seconds, millis/10)
        }else{
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}
