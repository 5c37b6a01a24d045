/*
 * Turns a raw HTTP completion into a typed result. The response body is parsed as JSON into the
 * class given at construction, on a background AsyncTask, and the object is handed to the abstract
 * onComplete(T). A missing body, a failure while setting up the parse, or a parse error each
 * deliver null rather than throwing.
 */
package com.didichuxing.apollo.sdk.net;

import android.os.AsyncTask;

import com.didichuxing.apollo.sdk.log.ApolloLogger;
import com.google.gson.Gson;
import com.turbomanage.httpclient.AsyncCallback;
import com.turbomanage.httpclient.HttpResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public abstract class ObjectCallback<T> extends AsyncCallback {

    private Class<T> mClazz;

    public ObjectCallback(Class<T> clazz) {
        this.mClazz = clazz;
    }

    @Override
    public final void onComplete(HttpResponse tHttpResponse) {
        byte[] bytes = tHttpResponse.getBody();
        // With no body there is nothing to parse, so null is reported at once, on the calling
        // thread.
        if (bytes == null) {
            onComplete((T) null);
            return;
        }
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
            // Parsing runs off the calling thread; AsyncTask then calls onPostExecute, and so
            // onComplete(T), on the main thread.
            new GsonTask().execute(bufferedReader);
        } catch (Throwable e) {
            e.printStackTrace();
            ApolloLogger.logError("Exception while ObjectCallback#onComplete: " + e.getMessage());
            onComplete((T) null);
        }
    }

    public abstract void onComplete(T t);

    private class GsonTask extends AsyncTask<BufferedReader, Integer, T> {

        @Override
        protected T doInBackground(BufferedReader... readers) {
            try {
                BufferedReader reader = readers[0];
                // Gson reads straight from the stream into mClazz; malformed JSON throws here and
                // becomes a null result.
                return new Gson().fromJson(reader, mClazz);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(T t) {
            onComplete(t);
        }

    }

}
