/*
 * Handles using a pill item on the server. It reads the PlayerPills value stored on the held
 * stack, sends a PlayerPillUpdatePayload to every player in the world, builds the matching
 * AbstractPillEntity and passes it to the user through the PlayerPillTracker interface. An EMPTY
 * pill clears the user's active pill instead of setting one. Each use that gets past the checks
 * removes one item from the stack.
 */
package net.bralebex.pills.item.custom;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.bralebex.pills.entity.ModEntities;
import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.entity.custom.pills.FuwattiEntity;
import net.bralebex.pills.entity.custom.pills.GrannyEntity;
import net.bralebex.pills.entity.custom.pills.HuggyWuggyEntity;
import net.bralebex.pills.entity.custom.pills.IgnitedChicaEntity;
import net.bralebex.pills.item.ModItems;
import net.bralebex.pills.network.payloads.PlayerPillUpdatePayload;
import net.bralebex.pills.util.PlayerPillTracker;
import net.bralebex.pills.util.PlayerPills;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class PillItem extends class_1792 {
    public PillItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Only stacks carrying PILL_COMPONENT do anything; without it the method falls through to
        // field_21466 and nothing is consumed.
        if (!world.field_9236 && itemStack.method_57826(ModItems.PILL_COMPONENT)) {
            if (world instanceof class_3218 serverWorld) {
                int id = user.method_5628();
                PlayerPills pill = itemStack.method_58694(ModItems.PILL_COMPONENT);
                PlayerPillTracker pillTracker = (PlayerPillTracker) user;

                // An EMPTY pill with no active pill would change nothing, so this returns
                // field_5814 before the broadcast and before the stack is shrunk.
                if (pill == PlayerPills.EMPTY && !pillTracker.hasPill()) {
                    return class_1269.field_5814;
                }

                for (class_3222 player : PlayerLookup.world(serverWorld)) {
                    ServerPlayNetworking.send(player, new PlayerPillUpdatePayload(id, pill));
                }

                // Any value without a case, EMPTY included, yields null, and setPlayerPill(null)
                // then clears the user's pill flag.
                AbstractPillEntity pillEntity = switch (pill) {
                    case FUWATTI -> new FuwattiEntity(ModEntities.FUWATTI, world);
                    case GRANNY -> new GrannyEntity(ModEntities.GRANNY, world);
                    case HUGGY_WUGGY -> new HuggyWuggyEntity(ModEntities.HUGGY_WUGGY, world);
                    case IGNITED_CHICA -> new IgnitedChicaEntity(ModEntities.IGNITED_CHICA, world);
                    default -> null;
                };

                pillTracker.setPlayerPill(pillEntity);
            }

            itemStack.method_7934(1);
        }

        return class_1269.field_21466;
    }
}
