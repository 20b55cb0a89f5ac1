// Stand-in for a protobuf wire-format helper (shrunk name c.f.a.c.g_2), written from app.util.CommonUtils.
package c.f.a.c;

public final class g_2 {
    private g_2() {
    }

    /** Bytes the int takes as a varint, read as unsigned 32-bit: 1 to 5. */
    public static int a(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
