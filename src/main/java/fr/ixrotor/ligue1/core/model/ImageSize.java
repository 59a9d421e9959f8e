/*
 * A fixed set of image sizes in which each constant stores the number in its name, so
 * H375.getValue() returns 375. The constants ascend from 20 to 540.
 */
package fr.ixrotor.ligue1.core.model;

import t3.EventNames;

import kotlin.enums.EnumEntries;

public enum ImageSize {
    H20(20),
    H24(24),
    H28(28),
    H32(32),
    H40(40),
    H48(48),
    H56(56),
    H60(60),
    H64(64),
    H72(72),
    H80(80),
    H110(110),
    H120(120),
    H160(160),
    H175(175),
    H200(200),
    H375(375),
    H540(540);

    private final int value;

    ImageSize(int value) {
        this.value = value;
    }

    private static final EnumEntries ENTRIES = EventNames.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
