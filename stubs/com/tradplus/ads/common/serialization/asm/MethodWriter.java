// Stand-in for TradPlus SDK's bundled ASM MethodWriter (its JSON serializer's code generator); records nothing.
package com.tradplus.ads.common.serialization.asm;

public class MethodWriter {
    public void visitMethodInsn(int opcode, String owner, String name, String desc) {
    }
}
