/*
 * Reads and writes single values in a named SharedPreferences file, picking the typed getter or
 * putter from the runtime class of the value or default passed in. Both methods open the file in
 * MODE_MULTI_PROCESS.
 */
package cn.brivator.zhkzhx.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *
 * Android SharedPreferences封装类<br>
 */
public class SPUtil {


    public static Object get(Context context,String filename,String key,Object defaultObj){
        // The default's class chooses the getter, so the default must not be null. A type other
        // than the five handled returns the default without reading the file.
        String type=defaultObj.getClass().getSimpleName();
        SharedPreferences sp=context.getSharedPreferences(filename, Context.MODE_MULTI_PROCESS);

        if("String".equals(type)){
            return sp.getString(key, (String)defaultObj);
        }
        else if("Integer".equals(type)){
            return sp.getInt(key, (Integer)defaultObj);
        }
        else if("Boolean".equals(type)){
            return sp.getBoolean(key, (Boolean)defaultObj);
        }
        else if("Float".equals(type)){
            return sp.getFloat(key, (Float)defaultObj);
        }
        else if("Long".equals(type)){
            return sp.getLong(key, (Long)defaultObj);
        }
        return defaultObj;
    }

    public static boolean set(Context context,String filename,String key,Object obj){
        // An unhandled type writes nothing but is still committed. commit writes synchronously and
        // returns whether the write succeeded.
        String type=obj.getClass().getSimpleName();
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(filename, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor=sp.edit();

        if("String".equals(type)){
            editor.putString(key, (String)obj);
        }
        else if("Integer".equals(type)){
            editor.putInt(key, (Integer)obj);
        }
        else if("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean)obj);
        }
        else if("Float".equals(type)){
            editor.putFloat(key, (Float)obj);
        }
        else if("Long".equals(type)){
            editor.putLong(key, (Long)obj);
        }

        return editor.commit();
    }
}
