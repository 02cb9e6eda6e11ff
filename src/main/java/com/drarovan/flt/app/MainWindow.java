package com.drarovan.flt.app;

import java.util.List;

import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.TitledWindowHandle;

import unnamed.Box;
import unnamed.ButtonKind;
import unnamed.DefaultPanelController;
import unnamed.KeyPressedEvent;
import unnamed.Notification;
import unnamed.Notifier;
import unnamed.Panel;
import unnamed.PanelContext;
import unnamed.PanelEditor;
import unnamed.PanelWindow;
import unnamed.UiState;
import unnamed.MenuBuilder;
import unnamed.MenuContext;
import unnamed.MixerPanel;
import unnamed.MouseButtonPressedEvent;
import unnamed.MouseButtonReleasedEvent;
import unnamed.MouseEvent;
import unnamed.MouseMovedEvent;
import unnamed.MouseWheelEvent;
import unnamed.Metrics;
import unnamed.Palette;
import unnamed.TitleSource;
import unnamed.UiBuilder;
import unnamed.UiNode;
import unnamed.ViewComponent;
import unnamed.WidgetHost;
import unnamed.WindowActivatedEvent;
import unnamed.WindowCloseRequestedEvent;
import unnamed.WindowDeactivatedEvent;
import unnamed.WindowEvent;
import unnamed.WindowListener;
import unnamed.WindowMovedEvent;
import unnamed.WindowResizedEvent;
import unnamed.WindowShownEvent;

// The program's main window: its menu (built from the UI-description nodes it is given) in rows at the top, and
// below it the view a menu action opened (at start the arranger, which paints itself and takes presses, drags and
// releases). Both are painted with the widget toolkit and take clicks; the view takes keys and scrolls with the
// wheel. The window paints itself again after each input and a few times a second (the values it shows may change
// elsewhere), shows the notification of the moment at its foot, tells AppServices whether it has the focus, and
// ends the program when it is closed.
class MainWindow implements WindowListener, MenuContext, PanelWindow {
    static final int MENU_HEIGHT = 76;
    static final int MARGIN = 8;

    private final TitledWindowHandle window;
    private final Display display;
    private final WidgetHost menu;
    private WidgetHost view;
    private int scroll;
    private final UiState uiState = new UiState();
    private final DefaultPanelController panelController = DefaultPanelController.create();
    private PanelEditor panelEditor;
    private WidgetHost panel;
    private TimelineEditor arranger;
    private boolean dragging;
    private MenuPopup popup;

    MainWindow(final TitledWindowHandle window, final Display display, final List<? extends UiNode> menu) {
        this.window = window;
        this.display = display;
        this.menu = new WidgetHost(menuRows(menu));
    }

    // The menu in rows, a row from each title node on.
    private Box menuRows(final List<? extends UiNode> nodes) {
        final Box rows = Box.vertical(Metrics.GAP);
        int start = 0;
        for (int i = 1; i <= nodes.size(); i++) {
            if (i == nodes.size() || nodes.get(i) instanceof TitleSource) {
                rows.add(UiBuilder.standard().buildRow(nodes.subList(start, i), this));
                start = i;
            }
        }
        return rows;
    }

    WidgetHost getMenu() {
        return menu;
    }

    WidgetHost getView() {
        return view;
    }

    // The popup menu open over the window, null if none.
    MenuPopup getPopup() {
        return popup == null || popup.getWindow() == null ? null : popup;
    }

    WidgetHost getPanel() {
        return panel;
    }

    @Override
    public UiState getUiState() {
        return uiState;
    }

    // Opens the editor's panel below the view (in place of the panel open), or closes it when it is the one open.
    @Override
    public void showPanel(final PanelEditor editor) {
        if (panelEditor == editor) {
            panelEditor = null;
            panel = null;
        } else {
            panelEditor = editor;
            panel = new WidgetHost(editor.open(new PanelContext(this)));
        }
        paint();
    }

    // Hands a notification to the open panel through the panel controller, which lets only those of flag 1 through.
    boolean notifyPanel(final Notification notification) {
        final boolean handed = panel != null && panelController.post((Panel) panel.getRoot(), notification);
        paint();
        return handed;
    }

    TimelineEditor getArranger() {
        return arranger;
    }

    // Shows the given view below the menu: the arranger paints itself and takes presses, drags and releases; any
    // other view is laid out and painted with the widget toolkit.
    @Override
    public void showView(final Object shown) {
        if (view != null && view.getRoot() != shown && view.getRoot() instanceof ParamModel) {
            ((ParamModel) view.getRoot()).dispose(); // the view replaced (the arranger is kept: it is never the view)
        }
        arranger = shown instanceof TimelineEditor ? (TimelineEditor) shown : null;
        if (arranger != null) {
            view = null;
            arranger.refresh();
            paint();
            return;
        }
        showOnDisplay(shown);
        view = shown == null ? null : new WidgetHost(shown);
        scroll = 0;
        paint();
    }

    // Tells the view components in the view the display they are shown on (their file dialogs open there).
    private void showOnDisplay(final Object widget) {
        if (widget instanceof ViewComponent) {
            ((ViewComponent) widget).setDisplay(display);
        }
        for (final Object child : WidgetHost.children(widget)) {
            showOnDisplay(child);
        }
    }

    @Override
    public void handleEvent(final WindowEvent event) {
        if (event instanceof WindowResizedEvent) {
            final WindowResizedEvent resized = (WindowResizedEvent) event;
            window.setSize(resized.getWidth(), resized.getHeight(), false);
        } else if (event instanceof WindowMovedEvent) {
            window.setPosition(((WindowMovedEvent) event).getX(), ((WindowMovedEvent) event).getY(), false);
            return;
        } else if (event instanceof KeyPressedEvent) {
            final KeyPressedEvent key = (KeyPressedEvent) event;
            if (panel != null && panel.getFocus() != null) {
                panel.key(key.getKey() == null ? 0 : key.getKey().getCode(), key.getUnicodeKey() == null ? 0 : key.getUnicodeKey().getCode());
            } else if (view != null) {
                view.key(key.getKey() == null ? 0 : key.getKey().getCode(), key.getUnicodeKey() == null ? 0 : key.getUnicodeKey().getCode());
            } else if (arranger != null && key.getUnicodeKey() != null) {
                arranger.key(key.getUnicodeKey().getCode());
            }
        } else if (event instanceof MouseButtonPressedEvent) {
            final MouseButtonPressedEvent click = (MouseButtonPressedEvent) event;
            final int x = (int) click.getX();
            final int y = (int) click.getY();
            if (popup != null) {
                popup.close();
                popup = null;
            }
            if (y < MENU_HEIGHT) {
                menu.click(x, y);
            } else if (panel != null && y >= panelTop()) {
                panel.click(x, y);
                openPopup(panel.takePopup(), x, y);
            } else if (arranger != null && click.getButton() == ButtonKind.CONTEXT) {
                openPopup(arranger.contextMenu(x, y - MENU_HEIGHT, click.getModifiers()), x, y);
            } else if (arranger != null) {
                dragging = true;
                arranger.press(x, y - MENU_HEIGHT, click.getModifiers());
            } else if (view != null) {
                view.click(x, y);
                if (view != null) { // the click may have shown the arranger in the view's place
                    openPopup(view.takePopup(), x, y);
                }
            }
        } else if (event instanceof com.drarovan.x11_windowing_system.X11DropEvent) {
            Main.dropFiles(((com.drarovan.x11_windowing_system.X11DropEvent) event).getSession().getFiles());
            if (view != null) {
                paint();
            }
            return;
        } else if (event instanceof MouseMovedEvent || event instanceof MouseButtonReleasedEvent) {
            if (!dragging) {
                return;
            }
            final MouseEvent pointer = (MouseEvent) event;
            if (event instanceof MouseMovedEvent) {
                arranger.drag(pointer.getX(), pointer.getY() - MENU_HEIGHT, pointer.getModifiers());
            } else {
                dragging = false;
                arranger.release(pointer.getX(), pointer.getY() - MENU_HEIGHT, pointer.getModifiers());
            }
        } else if (event instanceof MouseWheelEvent) {
            final MouseWheelEvent wheel = (MouseWheelEvent) event; // down: a positive delta
            if (view == null || !view.wheel((int) wheel.getX(), (int) wheel.getY(), (int) wheel.getDelta())) {
                scroll = Math.max(0, scroll + (int) (wheel.getDelta() * 20));
            }
            if (arranger != null) {
                Main.scrollArranger((int) (wheel.getDelta() * 20));
            }
        } else if (event instanceof WindowCloseRequestedEvent) {
            window.dispose();
            System.out.println("main window closed");
            System.exit(0);
        } else if (event instanceof WindowActivatedEvent || event instanceof WindowDeactivatedEvent) {
            AppServices.getInstance().setActive(event instanceof WindowActivatedEvent);
        } else if (!(event instanceof WindowShownEvent)) {
            return;
        }
        paint();
    }

    // Opens the popup menu a click opened, at the point clicked.
    private void openPopup(final MenuBuilder menu, final int x, final int y) {
        if (menu != null) {
            popup = new MenuPopup(window, menu, x, y);
        }
    }

    void paint() {
        if (getPopup() != null) {
            popup.paint();
        }
        final int width = window.getWidth();
        final int height = window.getHeight();
        if (width <= 0 || height <= 0 || !window.beginPaint()) {
            return;
        }
        final Palette palette = AppContext.getInstance().getTheme().getPalette();
        try (GraphicsOutput g = window.createGraphicsOutput(null)) {
            fill(g, palette.getSectionBackground().getArgb(), 0, 0, width, height);
            final int bottom = panel == null ? height : panelTop();
            if (arranger != null) {
                arranger.getModel().setWidth(width);
                arranger.paint(g, 0, MENU_HEIGHT, bottom - MENU_HEIGHT);
            }
            if (view != null) {
                if (view.getRoot() instanceof MixerPanel) {
                    ((MixerPanel) view.getRoot()).update(width - 2 * MARGIN, bottom - MENU_HEIGHT - 2 * MARGIN);
                }
                final int top = MENU_HEIGHT + MARGIN;
                final int[] size = WidgetHost.measure(view.getRoot());
                scroll = Math.min(scroll, Math.max(0, size[1] - (bottom - top - MARGIN)));
                view.layout(MARGIN, top - scroll, width - 2 * MARGIN, Math.max(size[1], bottom - top - MARGIN));
                view.paint(g);
            }
            if (panel != null) {
                fill(g, palette.getHeaderBackground().getArgb(), 0, bottom - MARGIN / 2, width, height - bottom + MARGIN / 2);
                panel.layout(MARGIN, bottom, width - 2 * MARGIN, height - bottom - MARGIN);
                panel.paint(g);
            }
            fill(g, palette.getHeaderBackground().getArgb(), 0, 0, width, MENU_HEIGHT);
            menu.layout(4, 4, width - 8, MENU_HEIGHT - 8);
            menu.paint(g);
            final String notification = Notifier.getCurrent();
            if (notification != null) {
                fill(g, palette.getHeaderBackground().getArgb(), 0, height - 24, width, 24);
                g.setSource(1, 1, 1);
                g.moveTo(MARGIN, height - 8);
                g.showText(notification, 12);
            }
        }
        window.endPaint(List.of(new Rect(0, 0, width, height)), false);
    }

    // Where the open panel starts: its height above the window's bottom.
    private int panelTop() {
        return window.getHeight() - MARGIN - WidgetHost.measure(panel.getRoot())[1];
    }

    private static void fill(final GraphicsOutput g, final int argb, final int x, final int y, final int width, final int height) {
        g.setSource(((argb >> 16) & 0xff) / 255.0, ((argb >> 8) & 0xff) / 255.0, (argb & 0xff) / 255.0);
        g.rectangle(x, y, width, height);
        g.fill();
    }
}
