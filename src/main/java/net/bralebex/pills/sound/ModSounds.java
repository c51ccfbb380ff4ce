/*
 * Declares sound keys and sound events and registers them. Each of fuwatti, granny, huggy_wuggy
 * and ignited_chica gets a footstep and a scare entry. Every key pairs the namespace
 * "hujoes-pills" with a path, and each event is built from its key by class_3414.method_47908.
 * registerModSounds then passes each key with its event to class_2378.method_10230 under
 * class_7923.field_41172.
 */
package net.bralebex.pills.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    /**
     * Keys must stay declared above the event fields, because static initializers run in textual
     * order: an event declared before its key would be built from null.
     */
    public static class_2960 FUWATTI_FOOTSTEP = class_2960.method_60655("hujoes-pills", "fuwatti_footstep");
    public static class_2960 FUWATTI_SCARE = class_2960.method_60655("hujoes-pills", "fuwatti_scare");

    public static class_2960 GRANNY_FOOTSTEP = class_2960.method_60655("hujoes-pills", "granny_footstep");
    public static class_2960 GRANNY_SCARE = class_2960.method_60655("hujoes-pills", "granny_scare");

    public static class_2960 HUGGY_WUGGY_FOOTSTEP = class_2960.method_60655("hujoes-pills", "huggy_wuggy_footstep");
    public static class_2960 HUGGY_WUGGY_SCARE = class_2960.method_60655("hujoes-pills", "huggy_wuggy_scare");

    public static class_2960 IGNITED_CHICA_FOOTSTEP = class_2960.method_60655("hujoes-pills", "ignited_chica_footstep");
    public static class_2960 IGNITED_CHICA_SCARE = class_2960.method_60655("hujoes-pills", "ignited_chica_scare");




    /**
     * Each event wraps the key of the same name, so adding a sound takes a key field, an event
     * field and one registration line below.
     */
    public static class_3414 FUWATTI_FOOTSTEP_EVENT = class_3414.method_47908(FUWATTI_FOOTSTEP);
    public static class_3414 FUWATTI_SCARE_EVENT = class_3414.method_47908(FUWATTI_SCARE);

    public static class_3414 GRANNY_FOOTSTEP_EVENT = class_3414.method_47908(GRANNY_FOOTSTEP);
    public static class_3414 GRANNY_SCARE_EVENT = class_3414.method_47908(GRANNY_SCARE);

    public static class_3414 HUGGY_WUGGY_FOOTSTEP_EVENT = class_3414.method_47908(HUGGY_WUGGY_FOOTSTEP);
    public static class_3414 HUGGY_WUGGY_SCARE_EVENT = class_3414.method_47908(HUGGY_WUGGY_SCARE);

    public static class_3414 IGNITED_CHICA_FOOTSTEP_EVENT = class_3414.method_47908(IGNITED_CHICA_FOOTSTEP);
    public static class_3414 IGNITED_CHICA_SCARE_EVENT = class_3414.method_47908(IGNITED_CHICA_SCARE);

    /**
     * Registers all eight key and event pairs. The events exist as soon as the class loads, but
     * they only appear in class_7923.field_41172 once this method has run.
     */
    public static void registerModSounds() {
        class_2378.method_10230(class_7923.field_41172, FUWATTI_FOOTSTEP, FUWATTI_FOOTSTEP_EVENT);
        class_2378.method_10230(class_7923.field_41172, FUWATTI_SCARE, FUWATTI_SCARE_EVENT);

        class_2378.method_10230(class_7923.field_41172, GRANNY_FOOTSTEP, GRANNY_FOOTSTEP_EVENT);
        class_2378.method_10230(class_7923.field_41172, GRANNY_SCARE, GRANNY_SCARE_EVENT);

        class_2378.method_10230(class_7923.field_41172, HUGGY_WUGGY_FOOTSTEP, HUGGY_WUGGY_FOOTSTEP_EVENT);
        class_2378.method_10230(class_7923.field_41172, HUGGY_WUGGY_SCARE, HUGGY_WUGGY_SCARE_EVENT);

        class_2378.method_10230(class_7923.field_41172, IGNITED_CHICA_FOOTSTEP, IGNITED_CHICA_FOOTSTEP_EVENT);
        class_2378.method_10230(class_7923.field_41172, IGNITED_CHICA_SCARE, IGNITED_CHICA_SCARE_EVENT);
    }
}
