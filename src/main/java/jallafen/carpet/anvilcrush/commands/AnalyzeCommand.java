/*
 * Registers an "analyze" command that takes an integer radius of at least 1, guarded by a requires
 * check on the source, and runs it only for a source with an entity. The command scans a square of
 * chunks around that entity's chunk and counts, per y level, every block in a fixed set. It writes
 * the counts to a CSV file as block key, y and count, then replies with the chunk count, block
 * count and elapsed seconds. A static flag refuses a second run while one is marked in progress.
 */
package jallafen.carpet.anvilcrush.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.minecraft.class_1923;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

import jallafen.carpet.anvilcrush.AnvilCrushServer;

public class AnalyzeCommand {
    /**
     * Shared by every invocation: set before the scan and cleared after the reply, so a call that
     * arrives while it is true gets "already running" and returns 0.
     */
    private static boolean isRunning = false;

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        LiteralArgumentBuilder<class_2168> cmd = class_2170.method_9247("analyze").then(class_2170.method_9244("radius", IntegerArgumentType.integer(1)).requires(source -> source.method_9259(4)).executes(context -> {
            // The center chunk is read from this entity later, so a source without one is refused
            // with a message and result 0.
            if (context.getSource().method_9228() == null) {
                context.getSource().method_9213(class_2561.method_43470("not an entity"));
                return 0;
            }

            // Timing starts here, so the reported seconds cover the scan, the file write and the
            // arithmetic.
            LocalDateTime start = LocalDateTime.now();

            if (isRunning) {
                context.getSource().method_9213(class_2561.method_43470("already running"));
                return 0;
            }

            isRunning = true;

            class_1923 center_chunk = context.getSource().method_9228().method_31476();
            class_3218 world = context.getSource().method_9225();
            // Reduced by one so that argument 1 scans just the center chunk; argument 3 gives 2, a
            // span of -2..2 and 5 × 5 = 25 chunks.
            int radius = context.getArgument("radius", Integer.class) - 1;
            // minY is inclusive and maxY exclusive in every loop below.
            int minY = world.method_31607();
            int maxY = world.method_31600();

            // Only blocks in this set are counted; every other block is skipped without touching
            // the maps.
            HashSet<class_2248> interestingBlocks = new HashSet<>();
            interestingBlocks.add(class_2246.field_10418);
            interestingBlocks.add(class_2246.field_29219);
            interestingBlocks.add(class_2246.field_10212);
            interestingBlocks.add(class_2246.field_29027);
            interestingBlocks.add(class_2246.field_27120);
            interestingBlocks.add(class_2246.field_29221);
            interestingBlocks.add(class_2246.field_10571);
            interestingBlocks.add(class_2246.field_29026);
            interestingBlocks.add(class_2246.field_10080);
            interestingBlocks.add(class_2246.field_29030);
            interestingBlocks.add(class_2246.field_10013);
            interestingBlocks.add(class_2246.field_29220);
            interestingBlocks.add(class_2246.field_10090);
            interestingBlocks.add(class_2246.field_29028);
            interestingBlocks.add(class_2246.field_10442);
            interestingBlocks.add(class_2246.field_29029);
            interestingBlocks.add(class_2246.field_23077);
            interestingBlocks.add(class_2246.field_10213);
            interestingBlocks.add(class_2246.field_22109);
            interestingBlocks.add(class_2246.field_10398);
            interestingBlocks.add(class_2246.field_10164);
            interestingBlocks.add(class_2246.field_10382);
            interestingBlocks.add(class_2246.field_10260);
            interestingBlocks.add(class_2246.field_10277);
            interestingBlocks.add(class_2246.field_29224);

            // One block-count map per layer, indexed by height above minY
            ArrayList<HashMap<class_2248, Integer>> results = new ArrayList<>();
            // One map per level from minY up to maxY - 1, so level y is stored at index y - minY;
            // a span of 384 levels makes 384 maps.
            for (int y = minY; y < maxY; y++) {
                results.add(new HashMap<>());
            }

            // Both bounds are inclusive, so the square holds (2 × radius + 1)² chunks.
            for (int chunk_x = center_chunk.field_9181 - radius; chunk_x <= center_chunk.field_9181 + radius; chunk_x++) {
                for (int chunk_z = center_chunk.field_9180 - radius; chunk_z <= center_chunk.field_9180 + radius; chunk_z++) {
                    class_2818 chunk = world.method_8497(chunk_x, chunk_z);
                    for (int x = 0; x < 16; x++) {
                        for (int y = minY; y < maxY; y++) {
                            for (int z = 0; z < 16; z++) {
                                // The position uses local x and z from 0 to 15 with the absolute
                                // y, and is looked up on the chunk itself.
                                class_2248 block = chunk.method_8320(new class_2338(x, y, z)).method_26204();
                                if (interestingBlocks.contains(block)) {
                                    // getOrDefault makes the first sighting store 1 and later ones
                                    // add 1.
                                    results.get(y - minY).put(block, results.get(y - minY).getOrDefault(block, 0) + 1);
                                }
                            }
                        }
                    }
                }
            }

            // Opening by path truncates any earlier file; try-with-resources closes the stream
            // even if a write throws.
            try (FileOutputStream output = new FileOutputStream("/tmp/mc-results.csv")) {
                for (int y = 0; y < results.size(); y++) {
                    HashMap<class_2248, Integer> layer = results.get(y);
                    for (Map.Entry<class_2248, Integer> e : layer.entrySet()) {
                        // Rows come out in rising y order; within one level their order follows
                        // the HashMap and is not fixed.
                        output.write(String.format("%s,%s,%s\n", e.getKey().method_9539(), y + minY, e.getValue()).getBytes(StandardCharsets.UTF_8));
                    }
                }
            } catch (IOException e) {
                // A write failure is only logged; the command still replies and returns 1.
                AnvilCrushServer.LOGGER.catching(e);
            }

            // Restores the argument value, so 2 × radius - 1 equals the scanned span: argument 2
            // gives 3 × 3 = 9 chunks.
            radius += 1;
            long chunkCount = (long) (2 * radius - 1) * (2 * radius - 1);
            // Chunks × 256 columns × world height. For example, 9 chunks at height 384 give
            // 884,736, reported as 0.884736 million.
            long blockCount = chunkCount * 16 * 16 * (maxY - minY);
            // getSeconds truncates to whole seconds, so a run under one second reports 0s.
            context.getSource().method_9226(class_2561.method_43470("Analysing ").method_27693(Long.toString(chunkCount)).method_27693(" chunks (").method_27693(Double.toString(blockCount / 1e6)).method_27693(" million blocks) took ").method_27693(Long.toString(Duration.between(start, LocalDateTime.now()).getSeconds())).method_27693("s."), false);
            isRunning = false;
            return 1;
        }));
        dispatcher.register(cmd);
    }
}
