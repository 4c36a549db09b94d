/*
 * Converts images between Bitmap, Base64 text and a remote URL. bitmapToBase64 encodes a JPEG at
 * quality 100, and base64ToBitmap reverses it with the same DEFAULT flag, so a string made by one
 * can be fed to the other. urlToBitmap downloads on a worker thread but joins it, so the caller
 * waits for the whole fetch.
 */
package cn.evbedex.mwhale.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BitmapUtils {

    public static String bitmapToBase64(Bitmap bitmap) {
        // Stays null when bitmap is null or an IOException occurs, so callers must handle a null
        // return.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static Bitmap base64ToBitmap(String base64String) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] decode = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    public static Bitmap urlToBitmap(String url) {
        // A one-element array lets the lambda store its result, since captured locals must be
        // effectively final.
        final Bitmap[] bitmap = {null};
        Thread thread = new Thread(()->{
            URL imgURL = null;
            try {
                imgURL = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (imgURL == null) {
                return;
            }
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) imgURL.openConnection();
                connection.setDoInput(true);
                connection.connect();
                // 下面对取得的输入流进行读取
                InputStream is = connection.getInputStream();   // 获取输入流
                bitmap[0] = BitmapFactory.decodeStream(is); // 转化为bitmap
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) connection.disconnect(); // 也关闭输入流
            }
        });
        thread.start();
        // 等待下载线程结束后再返回结果
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns whatever the worker has stored
            // so far, which may still be null.
            Thread.currentThread().interrupt();
        }
        return bitmap[0];
    }
}
