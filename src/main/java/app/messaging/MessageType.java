/*
 * Lists message kinds, each with a fixed integer that getNumber returns as its protobuf enum
 * number, starting from UNKNOWN.
 */
package app.messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum{
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    public final int code;
    MessageType(int i){
        this.code = i;
    }
    @Override
    public final int getNumber() {
        return this.code;
    }
}
