/*
 * Holds fixed UUID constants for built-in devices, parsed once when the class is first loaded, so
 * module conversion can recognise a device by comparing its id with these fields. All of them
 * share one prefix and differ only in the last group, which steps up by one hexadecimal unit per
 * constant, from 01 to 27. The class keeps no state beyond these static finals and cannot be
 * instantiated.
 */
package com.drarovan.flt.packaging.core;

import java.util.UUID;

// The ids of the program's built-in devices that module conversion tells apart. The source names them but does
// not give their values: these fixed UUIDs are the program's own (f10a7000-0000-4000-8000-0000000000NN, listed in
// the README).
public final class DeviceIds {
    /**
     * UUID.fromString runs during class initialisation, so a malformed string here would make the
     * first use of DeviceIds fail with an initialisation error instead of a parse error at the
     * caller. UUID equality compares the full 128-bit value, so incoming ids can be tested with
     * equals against these fields.
     */
    public static final UUID RETRIGGER_ID = UUID.fromString("f10a7000-0000-4000-8000-000000000001");
    public static final UUID NO_DC_ID = UUID.fromString("f10a7000-0000-4000-8000-000000000002");
    public static final UUID OUTPUT_ID = UUID.fromString("f10a7000-0000-4000-8000-000000000003");
    public static final UUID EXPR_SOURCE_A = UUID.fromString("f10a7000-0000-4000-8000-000000000004");
    public static final UUID GATE_OUT_ID = UUID.fromString("f10a7000-0000-4000-8000-000000000005");
    public static final UUID VELOCITY_OUT_ID = UUID.fromString("f10a7000-0000-4000-8000-000000000006");
    public static final UUID PITCH_OUT_ID = UUID.fromString("f10a7000-0000-4000-8000-000000000007");
    public static final UUID TIMBRE_OUT_ID = UUID.fromString("f10a7000-0000-4000-8000-000000000008");
    public static final UUID GAIN_OUT_ID = UUID.fromString("f10a7000-0000-4000-8000-000000000009");
    public static final UUID PAN_OUT_ID = UUID.fromString("f10a7000-0000-4000-8000-00000000000a");
    public static final UUID DRIVE_ID = UUID.fromString("f10a7000-0000-4000-8000-00000000000b");
    /**
     * The ten DRIVE_SOURCE constants take 0c to 15 in consecutive order. Each value must differ
     * from every other id here, because a duplicate would make two names match the same device.
     */
    public static final UUID DRIVE_SOURCE_1 = UUID.fromString("f10a7000-0000-4000-8000-00000000000c");
    public static final UUID DRIVE_SOURCE_2 = UUID.fromString("f10a7000-0000-4000-8000-00000000000d");
    public static final UUID DRIVE_SOURCE_3 = UUID.fromString("f10a7000-0000-4000-8000-00000000000e");
    public static final UUID DRIVE_SOURCE_4 = UUID.fromString("f10a7000-0000-4000-8000-00000000000f");
    public static final UUID DRIVE_SOURCE_5 = UUID.fromString("f10a7000-0000-4000-8000-000000000010");
    public static final UUID DRIVE_SOURCE_6 = UUID.fromString("f10a7000-0000-4000-8000-000000000011");
    public static final UUID DRIVE_SOURCE_7 = UUID.fromString("f10a7000-0000-4000-8000-000000000012");
    public static final UUID DRIVE_SOURCE_8 = UUID.fromString("f10a7000-0000-4000-8000-000000000013");
    public static final UUID DRIVE_SOURCE_9 = UUID.fromString("f10a7000-0000-4000-8000-000000000014");
    public static final UUID DRIVE_SOURCE_10 = UUID.fromString("f10a7000-0000-4000-8000-000000000015");
    /**
     * COUNT_NODE_1 and COUNT_NODE_2 take 16 and 17. The two COUNT4 source ids and the three COUNT6
     * source ids follow at 18 to 1c.
     */
    public static final UUID COUNT_NODE_1 = UUID.fromString("f10a7000-0000-4000-8000-000000000016");
    public static final UUID COUNT_NODE_2 = UUID.fromString("f10a7000-0000-4000-8000-000000000017");
    public static final UUID COUNT4_SOURCE_1 = UUID.fromString("f10a7000-0000-4000-8000-000000000018");
    public static final UUID COUNT4_SOURCE_2 = UUID.fromString("f10a7000-0000-4000-8000-000000000019");
    public static final UUID COUNT6_SOURCE_1 = UUID.fromString("f10a7000-0000-4000-8000-00000000001a");
    public static final UUID COUNT6_SOURCE_2 = UUID.fromString("f10a7000-0000-4000-8000-00000000001b");
    public static final UUID COUNT6_SOURCE_3 = UUID.fromString("f10a7000-0000-4000-8000-00000000001c");
    public static final UUID N_NODE_ID = UUID.fromString("f10a7000-0000-4000-8000-00000000001d");
    public static final UUID N_SOURCE_1 = UUID.fromString("f10a7000-0000-4000-8000-00000000001e");
    public static final UUID N_FIXED_SOURCE = UUID.fromString("f10a7000-0000-4000-8000-00000000001f");
    /**
     * The eight FILTER ids, A to H, hold the last values, 20 to 27. A constant appended after them
     * would take 28, which keeps the sequence free of collisions.
     */
    public static final UUID FILTER_A = UUID.fromString("f10a7000-0000-4000-8000-000000000020");
    public static final UUID FILTER_B = UUID.fromString("f10a7000-0000-4000-8000-000000000021");
    public static final UUID FILTER_C = UUID.fromString("f10a7000-0000-4000-8000-000000000022");
    public static final UUID FILTER_D = UUID.fromString("f10a7000-0000-4000-8000-000000000023");
    public static final UUID FILTER_E = UUID.fromString("f10a7000-0000-4000-8000-000000000024");
    public static final UUID FILTER_F = UUID.fromString("f10a7000-0000-4000-8000-000000000025");
    public static final UUID FILTER_G = UUID.fromString("f10a7000-0000-4000-8000-000000000026");
    public static final UUID FILTER_H = UUID.fromString("f10a7000-0000-4000-8000-000000000027");

    /**
     * The private constructor stops callers from creating instances, so the class serves only as a
     * holder of static constants.
     */
    private DeviceIds() {
    }
}
