/*
 * Lists message event kinds, each with a fixed integer that getNumber returns as its protobuf enum
 * number.
 */
package app.messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum EventType implements ProtoEnum{
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    public final int code;
    EventType(int i){
        this.code = i;
    }
    @Override
    public final int getNumber() {
        return this.code;
    }
}
