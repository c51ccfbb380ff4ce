// Stand-in for Minecraft 1.21.6's ActionResult (class_1269): PASS, FAIL and CONSUME.
package net.minecraft;

public record class_1269(String name) {
    public static final class_1269 field_5811 = new class_1269("PASS");
    public static final class_1269 field_5814 = new class_1269("FAIL");
    public static final class_1269 field_21466 = new class_1269("CONSUME");
}
