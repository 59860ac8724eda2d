// Stands in for the RongCloud IM SDK (a service that can't be had here): the base of message contents.
package io.rong.imlib.model;

public abstract class MessageContent {
    /** Text shown for this content in the conversation list and the chat page. */
    public String getSummary() {
        return getClass().getSimpleName();
    }
}
