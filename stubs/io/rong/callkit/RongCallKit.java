// Stands in for the RongCloud CallKit (audio/video calls: a device feature and a service that
// can't be had here): it only records each call request.
package io.rong.callkit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RongCallKit {
    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static final class CallRequest {
        public final String targetId;
        public final CallMediaType mediaType;

        CallRequest(String targetId, CallMediaType mediaType) {
            this.targetId = targetId;
            this.mediaType = mediaType;
        }
    }

    private static final List<CallRequest> REQUESTS = Collections.synchronizedList(new ArrayList<>());

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        REQUESTS.add(new CallRequest(targetId, mediaType));
    }

    /** The call requests made in this process, oldest first. */
    public static List<CallRequest> getCallRequests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }
}
