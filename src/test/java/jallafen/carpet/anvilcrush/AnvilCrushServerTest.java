/*
 * Checks each rule of the mod end to end on small Minecraft classes. set boots the mod once and
 * flips a rule through Carpet's settings manager, and each test then checks the game call the rule
 * changes. allRulesOff resets every rule after each test, since rule values live in shared
 * statics.
 */
package jallafen.carpet.anvilcrush;

import static jallafen.carpet.anvilcrush.Example.*;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import carpet.CarpetServer;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import jallafen.carpet.anvilcrush.mixins.ItemFrameEntityAccessor;

class AnvilCrushServerTest {
    /**
     * An unknown rule name makes setRule throw, so a misspelt name fails the test.
     */
    private static void set(String rule, boolean on) throws Exception {
        start();
        CarpetServer.settingsManager.setRule(rule, Boolean.toString(on));
    }

    @AfterEach
    void allRulesOff() throws Exception {
        // Every public field here must be a rule, or setRule throws.
        for (Field rule : AnvilCrushSettings.class.getFields()) {
            set(rule.getName(), false);
        }
    }

    @Test
    void analyzeCountsOresPerLayerAndRefusesBadSources() throws Exception {
        class_3218 world = new class_3218();
        place(world, field_10418, 0, 10, 0);
        place(world, field_10418, -16, 10, 31);
        place(world, field_10418, 32, 10, 0);
        place(world, field_29027, 31, -60, -16);
        // The player's chunk is (0, 0), and "analyze 2" should cover chunks -1 to 1 on x and z.
        // The ore at x 32 (chunk 2) falls outside, while those in chunks (-1, 1) and (1, -1)
        // count.
        class_3222 player = player(world, 8, 64, 8);
        class_2168 source = new class_2168(world, player, 4);
        var dispatcher = start();
        assertEquals(1, dispatcher.execute("analyze 2", source));
        // Lines read key, height, count, and comparing sets ignores line order.
        assertEquals(Set.of("block.minecraft.field_10418,10,2", "block.minecraft.field_29027,-60,1"),
                Set.copyOf(Files.readAllLines(Path.of("/tmp/mc-results.csv"))));
        // 9 chunks × 16 × 16 × 384 heights (-64 to 320) = 884736 blocks.
        assertTrue(source.sent().get(0).startsWith("Analysing 9 chunks (0.884736 million blocks)"));

        // This source just succeeded, so 0 fails in argument parsing.
        assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("analyze 0", source));
        assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("analyze 1", new class_2168(world, player, 3)));
        class_2168 console = new class_2168(world, null, 4);
        assertEquals(0, dispatcher.execute("analyze 1", console));
        assertEquals(List.of("not an entity"), console.sent());
    }

    @Test
    void compostRottenFleshAddsAndRemovesItsChance() throws Exception {
        set("compostRottenFlesh", true);
        assertEquals(0.65F, class_3962.field_17566.getFloat(class_1802.field_8511));
        assertFalse(class_3962.field_17566.containsKey(class_1802.field_8635));
        set("compostRottenFlesh", false);
        assertFalse(class_3962.field_17566.containsKey(class_1802.field_8511));
    }

    @Test
    void damageRulesMakePlayersImmuneToTheirSource() throws Exception {
        class_3222 player = player(null, 0, 0, 0);
        set("noFireDamage", true);
        set("noExplosionDamage", true);
        // field_5843 has neither flag, so only noKinecticDamage covers it.
        assertTrue(player.method_5679(new class_1282(true, false)) && player.method_5679(new class_1282(false, true)));
        assertFalse(player.method_5679(class_1282.field_5843));
        set("noKinecticDamage", true);
        assertTrue(player.method_5679(class_1282.field_5843));
    }

    @Test
    void keepXpKeepsExperienceThroughDeath() throws Exception {
        class_3218 world = new class_3218();
        class_3222 dead = player(world, 0, 0, 0), respawned = player(world, 0, 0, 0);
        dead.field_7520 = 7;
        dead.field_7495 = 120;
        dead.field_7510 = 0.5F;
        respawned.method_14203(dead, false);
        // With the rule off, field_7520 stays 0; with it on, 7, 120 and 0.5 all carry over.
        assertEquals(0, respawned.field_7520);
        set("keepXP", true);
        respawned.method_14203(dead, false);
        assertEquals(List.of(7, 120, 0.5F), List.of(respawned.field_7520, respawned.field_7495, respawned.field_7510));
    }

    @Test
    void printDeathCoordsAppendsTheBlockPosition() throws Exception {
        // x and z get 0.5 added, so (10.5, 64, -2.5) floors to (10, 64, -3).
        class_1283 tracker = new class_1283(player(null, 10, 64, -3));
        assertEquals("death.attack.generic", tracker.method_5548().toString());
        set("printDeathCoords", true);
        assertEquals("death.attack.generic (at 10 64 -3)", tracker.method_5548().toString());
    }

    @Test
    void axesAreWeaponsOffersTheHighestFittingLevels() throws Exception {
        class_1799 axe = new class_1799(new class_1743());
        assertEquals(List.of(), class_1890.method_8230(51, axe, false));
        set("axesAreWeapons", true);
        // class_1887 powers span 1 + 10 × level up to 5 more. So 51 fits only level 5, and only
        // the max-5 enchantments qualify, while 18 falls between level 1 (11 to 16) and level 2
        // (21 to 26).
        assertEquals(List.of(new class_1889(class_1893.field_9118, 5), new class_1889(class_1893.field_9123, 5),
                new class_1889(class_1893.field_9112, 5)), class_1890.method_8230(51, axe, false));
        assertEquals(List.of(), class_1890.method_8230(18, axe, false));
        assertEquals(List.of(), class_1890.method_8230(51, new class_1799(new class_1792()), false));
    }

    /**
     * Drops the block from (0.5, 3, 0.5) one block per tick onto below at the origin, then returns
     * the origin's block. below must not be air, or the fall never stops.
     */
    private static class_2248 land(class_2248 falling, class_2248 below) {
        class_3218 world = new class_3218();
        place(world, below, 0, 0, 0);
        class_1540 entity = new class_1540(world, 0.5, 3, 0.5, falling.method_9564());
        while (!entity.removed) {
            entity.method_5773();
        }
        return world.method_8320(new class_2338(0, 0, 0)).method_26204();
    }

    @Test
    void anvilsCrushOneStepWhileTheirRuleIsOn() throws Exception {
        set("anvilCrushIce", true);
        assertEquals(field_10445, land(ANVIL, field_10445));
        set("anvilCrushIce", false);
        set("anvilCrushStone", true);
        assertEquals(field_10110, land(ANVIL, field_10110));
        // A non-anvil falling block lands on top and leaves the block below as it is.
        assertEquals(field_10445, land(field_10102, field_10445));
        set("anvilCrushIce", true);
        // With both rules on, each landing moves one step, and each chain's last block maps to
        // itself.
        for (class_2248[] chain : new class_2248[][] {{field_10445, field_10255, field_10102, field_10102},
                {field_10110, field_10295, field_10225, field_10384, field_10384}}) {
            for (int step = 1; step < chain.length; step++) {
                assertEquals(chain[step], land(ANVIL, chain[step - 1]));
            }
        }
    }

    @Test
    void itemFrameAccessorReadsAndSetsFixed() {
        ItemFrameEntityAccessor frame = (ItemFrameEntityAccessor) (Object) new class_1533();
        frame.setFixed(true);
        assertTrue(frame.isFixed());
    }
}
