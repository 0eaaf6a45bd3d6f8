/*
 * Text-to-speech contract: speak a string, or stop speaking.
 */
package cn.brivator.zhkzhx.utils;

public  interface TTS {

    void  playText(String  text);

    void  stopSpeak();

}
