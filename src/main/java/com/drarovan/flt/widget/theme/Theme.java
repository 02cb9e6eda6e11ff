/*
 * Defines the program's default look as a style that carries a five-colour palette, a font set, a
 * frame set and one style set per widget kind. The constructor first hands the palette, fonts
 * ("Default" plus "Bold Smaller") and frames to the parent style. The frames are an all-sided
 * default plus a bottom-only "Standard". It then adds the "Inspector Section" frame and builds the
 * widget style sets. The getters return those sets themselves, so entries put into them are seen
 * by every widget that reads this theme.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.geom.Side;
import unnamed.ButtonStyle;
import unnamed.FontSpec;
import unnamed.Frame;
import unnamed.Frames;
import unnamed.HistogramStyle;
import unnamed.Palette;
import unnamed.PaletteColor;
import unnamed.Style;
import unnamed.StyleSet;

import java.util.EnumSet;

/** The look of the whole program: a style with the styles of each kind of widget. */
public class Theme extends Style {
    /** The theme of the widgets that are given no style. */
    public static final Theme DEFAULT = new Theme();

    private final StyleSet<ButtonStyle> popupButtonStyles;
    private final StyleSet<ButtonStyle> listButtonStyles;
    private final StyleSet<Style> numberFieldStyles;
    private final StyleSet<HistogramStyle> histogramStyles;

    public Theme() {
        super(new Palette(new PaletteColor(0xFFD0D0D0), new PaletteColor(0xFF3A3A3A), new PaletteColor(0xFF2E2E2E),
                        new PaletteColor(0xFFF0A030), new PaletteColor(0xFF808080)),
                new StyleSet<>("Default", new FontSpec("Sans", 10f, false))
                        .put("Bold Smaller", new FontSpec("Sans", 9f, true)),
                new Frames(new Frame(new PaletteColor(0xFF1A1A1A), 1, EnumSet.allOf(Side.class)),
                        new StyleSet<>("Standard", new Frame(new PaletteColor(0xFF1A1A1A), 1, EnumSet.of(Side.BOTTOM)))));
        // Added after the parent constructor has built the frame set, because the set only exists
        // once super has run.
        getFrames().put("Inspector Section", new Frame(new PaletteColor(0xFF242424), 1, EnumSet.allOf(Side.class)));
        // Each widget style set is built after super, so the theme passed in already holds its
        // palette, fonts and frames when the default entry reads it.
        popupButtonStyles = new StyleSet<>("Standard", new ButtonStyle(this));
        listButtonStyles = new StyleSet<>("Standard", new ButtonStyle(this));
        numberFieldStyles = new StyleSet<>("Default", new Style(this));
        histogramStyles = new StyleSet<>("Default", new HistogramStyle(this));
    }

    public StyleSet<ButtonStyle> getPopupButtonStyles() {
        return popupButtonStyles;
    }

    public StyleSet<ButtonStyle> getListButtonStyles() {
        return listButtonStyles;
    }

    public StyleSet<Style> getNumberFieldStyles() {
        return numberFieldStyles;
    }

    public StyleSet<HistogramStyle> getHistogramStyles() {
        return histogramStyles;
    }

    /** The colour that marks a control's value: the palette's active colour. */
    public PaletteColor getAccentColor() {
        return getPalette().getActiveColor();
    }
}
