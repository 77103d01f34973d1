/*
 * Edits a private copy of the settings. init builds captions and widget rows into one tall logical
 * column, each item keeping its y inside that column. scrollTo maps those to screen positions and
 * hides what falls outside the list area. Widgets read and write the copy through getter and
 * setter lambdas, and render draws the captions, the scrollbar and a preview of the copy. onClose
 * saves the copy and returns to the parent. The scroll offset survives a rebuild, so the view
 * stays put.
 */
package dev.welvotra.elytrahud.client.ui;

import static dev.welvotra.elytrahud.client.ui.WidgetColorConstants.*;

import dev.welvotra.elytrahud.client.hud.layout.ScreenArea;
import dev.welvotra.elytrahud.client.ui.widget.AnchorGridWidget;
import dev.welvotra.elytrahud.client.ui.widget.IntSliderWidget;
import dev.welvotra.elytrahud.client.ui.widget.SegmentedSelectorWidget;
import dev.welvotra.elytrahud.client.ui.widget.ToggleChipWidget;
import dev.welvotra.elytrahud.config.ElytraHudConfig;
import dev.welvotra.elytrahud.config.ElytraHudConfigStore;
import dev.welvotra.elytrahud.config.ElytraHudVisibility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The settings screen: a scrolling column of captioned widget groups beside a live
 * {@link ElytraHudPreview preview}. It edits a copy of the settings and saves it on close.
 */
public final class ElytraHudConfigScreen extends Screen {

    private static final int MARGIN = 8;
    private static final int LIST_TOP = 24;
    private static final int COLUMN_WIDTH = 200;
    private static final int CHIP_WIDTH = 98;
    private static final int ROW_HEIGHT = 18;
    private static final int GAP = 4;
    private static final int CAPTION_HEIGHT = 12;
    private static final int SCROLLBAR_LEFT = MARGIN + COLUMN_WIDTH + MARGIN;
    private static final int SCROLLBAR_WIDTH = 4;
    private static final int SCROLL_STEP = 12;

    private final Screen parent;
    /**
     * Taken when the screen is built; the store's current settings stay unchanged until onClose
     * saves this copy.
     */
    private final ElytraHudConfig config = ElytraHudConfigStore.getConfigSnapshot();
    private final List<ScrolledWidget> widgets = new ArrayList<>();
    private final List<ScreenCaption> captions = new ArrayList<>();
    private int contentHeight;
    /**
     * Pixels the column is scrolled up, clamped in scrollTo; kept as a double and truncated only
     * when positioning.
     */
    private double scrollOffset;

    public ElytraHudConfigScreen(Screen parent) {
        super(Component.translatable("elytrahud.screen.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // init can run more than once, for example on a resize; without clearing, rows would pile
        // up and contentHeight would keep growing.
        widgets.clear();
        captions.clear();
        contentHeight = 0;

        addCaption("elytrahud.caption.general");
        addRow(createAndGetChip(0, "elytrahud.chip.enabled", config::isEnabled, config::setEnabled));
        // The selected index is the enum ordinal, so the labels stay in values() order to map back
        // to the right constant.
        addRow(new SegmentedSelectorWidget(MARGIN, 0, COLUMN_WIDTH, ROW_HEIGHT,
                Arrays.stream(ElytraHudVisibility.values())
                        .map(visibility -> Component.translatable(visibility.getTranslationKey()))
                        .toArray(Component[]::new),
                () -> config.getVisibility().ordinal(),
                index -> config.setVisibility(ElytraHudVisibility.values()[index])));

        addCaption("elytrahud.caption.parts");
        addRow(createAndGetChip(0, "elytrahud.chip.icon", config::isShowIcon, config::setShowIcon),
                createAndGetChip(1, "elytrahud.chip.durability", config::isShowDurability, config::setShowDurability));
        addRow(createAndGetChip(0, "elytrahud.chip.rockets", config::isShowRockets, config::setShowRockets),
                createAndGetChip(1, "elytrahud.chip.speed", config::isShowSpeed, config::setShowSpeed));

        addCaption("elytrahud.caption.position");
        addRow(new AnchorGridWidget(MARGIN, 0, COLUMN_WIDTH, 36, config::getAnchor, config::setAnchor));
        addRow(createAndGetSlider("elytrahud.slider.scale", 50, 200, config.getScale(), "%", config::setScale));

        addCaption("elytrahud.caption.background");
        addRow(createAndGetSlider("elytrahud.slider.opacity", 0, 255, config.getBackgroundOpacity(), "",
                config::setBackgroundOpacity));

        addCaption("elytrahud.caption.durability");
        addRow(createAndGetChip(0, "elytrahud.chip.bar", config::isShowDurabilityBar, config::setShowDurabilityBar),
                createAndGetChip(1, "elytrahud.chip.ramp", config::isColorByDurability, config::setColorByDurability));
        addRow(createAndGetChip(0, "elytrahud.chip.warning", config::isLowDurabilityWarning,
                config::setLowDurabilityWarning));
        addRow(createAndGetSlider("elytrahud.slider.warning", 1, 50, config.getLowDurabilityPercent(), "%",
                config::setLowDurabilityPercent));

        // Widgets were created at y 0; this re-clamps the kept offset against the new content and
        // list height and gives every widget its real y.
        scrollTo(scrollOffset);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawString(font, title, (width - font.width(title)) / 2, MARGIN, TEXT_SELECTED, true);

        for (ScreenCaption caption : captions) {
            // Captions are not widgets, so they get the same logical-to-screen mapping here and
            // are drawn only when wholly inside the list.
            int y = toScreenY(caption.getLogicalY());

            if (isInList(y, font.lineHeight)) {
                graphics.drawString(font, caption.getText(), caption.getX(), y, NAME_TEXT, true);
            }
        }

        drawScrollbar(graphics);

        int previewLeft = SCROLLBAR_LEFT + SCROLLBAR_WIDTH + MARGIN;
        int previewWidth = width - previewLeft - MARGIN;
        // The preview fills the space right of the scrollbar at the screen's aspect ratio, e.g. a
        // 427 by 240 screen gives a preview 191 wide and 191 * 240 / 427 = 107 high.
        ElytraHudPreview.render(graphics, font, config,
                new ScreenArea(previewLeft, LIST_TOP, previewWidth, previewWidth * height / width));
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Wheel up gives a positive scrollY, which lowers the offset; each notch moves 12 pixels
        // before clamping, and the event always counts as handled.
        scrollTo(scrollOffset - scrollY * SCROLL_STEP);
        return true;
    }

    @Override
    public void onClose() {
        // Saving here makes the edited copy the store's current settings before the parent screen
        // returns.
        ElytraHudConfigStore.save(config);
        minecraft.setScreen(parent);
    }

    private ToggleChipWidget createAndGetChip(int column, String key, BooleanSupplier value, Consumer<Boolean> setter) {
        // Column 0 sits at x 8 and column 1 at 8 + 98 + 4 = 110, so two chips fill the 200-wide
        // column; a click flips the current value through the setter.
        return new ToggleChipWidget(MARGIN + column * (CHIP_WIDTH + GAP), 0, CHIP_WIDTH, ROW_HEIGHT,
                Component.translatable(key), value, () -> setter.accept(!value.getAsBoolean()));
    }

    private IntSliderWidget createAndGetSlider(String key, int minimum, int maximum, int value, String unit,
            IntConsumer onChange) {
        return new IntSliderWidget(MARGIN, 0, COLUMN_WIDTH, key, minimum, maximum, value, unit, onChange);
    }

    private void addCaption(String key) {
        // Drawn GAP below the running height, e.g. the first caption sits at logical y 4 and the
        // first row starts at 16.
        captions.add(new ScreenCaption(Component.translatable(key), MARGIN, contentHeight + GAP));
        contentHeight += CAPTION_HEIGHT + GAP;
    }

    /** Places the widgets side by side on the next row of the column. */
    private void addRow(AbstractWidget... row) {
        for (AbstractWidget widget : row) {
            widgets.add(new ScrolledWidget(addRenderableWidget(widget), contentHeight));
        }

        // Needs at least one widget; the row advances by its first widget's height plus GAP, so
        // widgets sharing a row should share a height.
        contentHeight += row[0].getHeight() + GAP;
    }

    /** Moves the column to {@code offset}, hiding the widgets that leave the list's area. */
    private void scrollTo(double offset) {
        scrollOffset = ScrollGeometry.getClampedScrollOffset(offset, contentHeight, getListHeight());

        for (ScrolledWidget scrolled : widgets) {
            AbstractWidget widget = scrolled.getWidget();
            widget.setY(toScreenY(scrolled.getLogicalY()));
            // A widget only partly inside the list is hidden whole rather than cut, which also
            // keeps it from drawing or taking clicks.
            widget.visible = isInList(widget.getY(), widget.getHeight());
        }
    }

    private void drawScrollbar(GuiGraphics graphics) {
        int listHeight = getListHeight();

        if (!ScrollGeometry.isScrollbarNeeded(contentHeight, listHeight)) {
            return;
        }

        int thumbHeight = ScrollGeometry.getThumbHeight(listHeight, contentHeight, listHeight);
        int thumbY = ScrollGeometry.getThumbY(LIST_TOP, listHeight, thumbHeight, scrollOffset, contentHeight, listHeight);
        graphics.fill(SCROLLBAR_LEFT, LIST_TOP, SCROLLBAR_LEFT + SCROLLBAR_WIDTH, LIST_TOP + listHeight, TRACK);
        graphics.fill(SCROLLBAR_LEFT, thumbY, SCROLLBAR_LEFT + SCROLLBAR_WIDTH, thumbY + thumbHeight, TEXT_DIM);
    }

    private int toScreenY(int logicalY) {
        // Logical y to screen y, e.g. logical 100 with offset 40.7 gives 24 + 100 - 40 = 84.
        return LIST_TOP + logicalY - (int) scrollOffset;
    }

    private int getListHeight() {
        // From LIST_TOP down to MARGIN above the bottom, e.g. 240 - 24 - 8 = 208 on a 240-high
        // screen.
        return height - LIST_TOP - MARGIN;
    }

    private boolean isInList(int y, int itemHeight) {
        return y >= LIST_TOP && y + itemHeight <= LIST_TOP + getListHeight();
    }
}
