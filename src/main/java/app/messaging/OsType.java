/*
 * Lists operating systems, each with a fixed integer that getNumber returns as its protobuf enum
 * number.
 */
package app.messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum OsType implements ProtoEnum{
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    public final int code;
    OsType(int i){
        this.code = i;
    }
    @Override
    public final int getNumber() {
        return this.code;
    }
}
