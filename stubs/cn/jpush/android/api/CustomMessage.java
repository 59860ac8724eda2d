// Stand-in for JPush's cn.jpush.android.api.CustomMessage (push SDK not served): a pass-through
// message as a push receiver gets it.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String messageId;
    public String message;
    public String contentType;
    public String title;
    public String extra;

}
