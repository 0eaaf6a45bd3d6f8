/*
 * Speaks text in Chinese through Android's TextToSpeech engine, exposed as one shared instance
 * that implements TTS. The constructor starts the engine asynchronously. When initialization
 * succeeds, it sets the language, pitch and rate, then registers this object for utterance
 * progress on the UI thread. playText checks whether Chinese was found usable and speaks or shows
 * a toast. onDone resets the play button image and the isPlaying flag once an utterance ends.
 */
package cn.brivator.zhkzhx.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.ImageView;
import android.widget.Toast;

import cn.brivator.zhkzhx.R;

import com.luck.picture.lib.thread.PictureThreadUtils;

import java.util.Locale;

public class SystemTTS extends  UtteranceProgressListener implements TTS{
    /**
     * Starts as true, so text passed to playText before initialization finishes is still sent to
     * the engine.
     */
    private boolean isSuccess = true;
    /**
     * The button whose image onDone resets; it must be set through setImage before an utterance
     * finishes.
     */
    ImageView play;
    private boolean   isPlaying=false;
    private Context  mContext;

    private static  SystemTTS  singleton =null;

    private TextToSpeech textToSpeech;

    /**
     *  因为Context 资源使用尽可能使用Application Context,这样可以尽早释放资源　
     */

    private SystemTTS(Context context) {
        this.mContext =context.getApplicationContext();
        textToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            // 一旦 TTS引擎 初始化结束,回调此方法
            @Override
            public void onInit(int status) {
                if(status==TextToSpeech.SUCCESS){
                    int support =   textToSpeech.setLanguage(Locale.CHINA);
                    textToSpeech.setPitch(1.0f);
                    textToSpeech.setSpeechRate(1.0f);

                     Runnable r  =new Runnable() {
                         @Override
                         public void run() {
                             textToSpeech.setOnUtteranceProgressListener(SystemTTS.this);
                         }
                     };
                    PictureThreadUtils.runOnUiThread(r);
                    // A missing or unsupported Chinese voice sets isSuccess to false, which makes
                    // playText show a toast instead of speaking.
                    if(support==TextToSpeech.LANG_NOT_SUPPORTED||support== TextToSpeech.LANG_MISSING_DATA){
                        isSuccess=false;

                    }

                }
            }
        });
    }

    /**
     * The first caller's context creates the engine, and contexts passed in later calls are
     * ignored.
     */
    public  static  SystemTTS getInstance(Context context){
        if (singleton == null) {
            synchronized (SystemTTS.class) {
                if (singleton == null) {
                    singleton = new SystemTTS(context);
                }
            }
        }
        return singleton;
    }

    public void setImage(ImageView imageView) {
      this.play=imageView;
    }

    public void  setIsPlaying(boolean isPlaying){
       this.isPlaying=isPlaying;
    }
    public boolean   isPlaying(){
       return  isPlaying;
    }



    @Override
    public void playText(String playText) {

         LogUtils.i("============="+isSuccess+"========"+playText);

        if(!isSuccess){
          Toast.makeText(mContext,"系统不支持中文播报,请到设置--》无障碍--》文本转语音设置默认为中文",Toast.LENGTH_LONG).show();
        }else {
            if(textToSpeech!=null){
                // QUEUE_FLUSH drops any speech in progress or queued, and the current time in
                // milliseconds serves as the utterance id.
                textToSpeech.speak(playText,TextToSpeech.QUEUE_FLUSH,null,System.currentTimeMillis()+"");
            }
        }
    }

    @Override
    public void stopSpeak() {

        if(textToSpeech!=null){
            textToSpeech.stop();
        }
    }



    @Override
    public void onStart(String s) {
        LogUtils.i("======onDone: 开始");
    }


    @Override
    public void onDone(String s) {
       LogUtils.i("======onDone: 结束");

       // Resets the button and the flag on the UI thread, because this callback may arrive on
       // another thread.
       Runnable  r =new Runnable() {
           @Override
           public void run() {
               play.setImageResource(R.mipmap.news_detail_play);
               isPlaying=false;
           }
       };
       PictureThreadUtils.runOnUiThread(r);

    }

    @Override
    public void onError(String s) {



    }


}
