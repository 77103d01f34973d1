// Stand-in for the game: loads the mod from fabric.mod.json as Fabric would, with a player in the
// world and the game folder run/, then takes one command a line on standard input (see README.md).
package net.minecraft.client.main;

import java.util.List;
import java.util.Objects;
import java.util.Scanner;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

public final class Main {

    private Main() {
    }

    /**
     * Unlike the game's entry point, this opens no window and runs no game loop: each input line
     * is one command, and a command that throws a runtime exception prints an error line while the
     * loop goes on.
     */
    public static void main(String[] args) {
        start();
        Scanner in = new Scanner(System.in);

        while (in.hasNextLine()) {
            String line = in.nextLine().trim();

            try {
                execute(line).forEach(System.out::println);
            } catch (RuntimeException e) {
                System.out.println("error: " + line + ": " + e.getMessage());
            }
        }
    }

    /** Puts a player in the world and calls each client entrypoint. */
    public static void start() {
        Minecraft.getInstance().player = new LocalPlayer();
        // Only client entrypoints run here; Fabric runs the main entrypoints before them.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    /** Runs one command; returns what it prints. */
    public static List<String> execute(String line) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        String[] words = line.split("\\s+");

        switch (words[0]) {
            case "elytra" -> player.setItemSlot(EquipmentSlot.CHEST, words[1].equals("off") ? ItemStack.EMPTY : elytra(words[1]));
            case "rockets" -> {
                player.getInventory().items.removeIf(stack -> stack.is(Items.FIREWORK_ROCKET));
                player.getInventory().items.add(new ItemStack(Items.FIREWORK_ROCKET, Integer.parseInt(words[1])));
            }
            case "fly" -> {
                player.setFallFlying(true);
                player.setDeltaMovement(new Vec3(Double.parseDouble(words[1]) / 20, 0, 0));
            }
            case "land" -> {
                player.setFallFlying(false);
                player.setDeltaMovement(Vec3.ZERO);
            }
            case "f1" -> minecraft.options.hideGui = !minecraft.options.hideGui;
            case "debug" -> minecraft.getDebugOverlay().toggleOverlay();
            case "menu" -> minecraft.setScreen(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)
                    .get(0).getModConfigScreenFactory().create(minecraft.screen));
            case "click" -> screen(minecraft).mouseClicked(
                    new MouseButtonEvent(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0), false);
            case "scroll" -> screen(minecraft).mouseScrolled(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0,
                    Double.parseDouble(words[3]));
            case "esc" -> screen(minecraft).onClose();
            case "frame" -> {
                return frame(minecraft);
            }
            case "" -> {
            }
            default -> throw new IllegalArgumentException("unknown command");
        }

        return List.of();
    }

    private static Screen screen(Minecraft minecraft) {
        return Objects.requireNonNull(minecraft.screen, "no screen is open");
    }

    private static ItemStack elytra(String damage) {
        ItemStack stack = new ItemStack(Items.ELYTRA);
        stack.setDamageValue(Integer.parseInt(damage));
        return stack;
    }

    /** Draws one 427x240 frame through the registered HUD elements, then the open screen; returns its draw lines. */
    private static List<String> frame(Minecraft minecraft) {
        GuiGraphics graphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);

        for (HudElement element : HudElementRegistry.getElements()) {
            element.render(graphics, DeltaTracker.ZERO);
        }

        if (minecraft.screen != null) {
            minecraft.screen.render(graphics, -1, -1, 0);
        }

        graphics.getLines().add(0, "frame: " + graphics.getLines().size() + " draws");
        return graphics.getLines();
    }
}
