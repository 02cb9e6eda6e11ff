package com.drarovan.flt.app;

import java.util.List;

import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.windowing_system.TitledWindowHandle;

import unnamed.KeyPressedEvent;
import unnamed.MouseButtonPressedEvent;
import unnamed.WindowCloseRequestedEvent;
import unnamed.WindowEvent;
import unnamed.WindowListener;
import unnamed.WindowMovedEvent;
import unnamed.WindowResizedEvent;
import unnamed.WindowShownEvent;

// The program's main window: keeps its bounds, paints it when it is shown or resized, prints its keys and clicks, and ends the
// program when it is closed.
class MainWindow implements WindowListener {
    private final TitledWindowHandle window;

    MainWindow(final TitledWindowHandle window) {
        this.window = window;
    }

    @Override
    public void handleEvent(final WindowEvent event) {
        if (event instanceof WindowResizedEvent) {
            final WindowResizedEvent resized = (WindowResizedEvent) event;
            window.setSize(resized.getWidth(), resized.getHeight(), false);
            paint();
        } else if (event instanceof WindowMovedEvent) {
            window.setPosition(((WindowMovedEvent) event).getX(), ((WindowMovedEvent) event).getY(), false);
        } else if (event instanceof WindowShownEvent) {
            paint();
        } else if (event instanceof KeyPressedEvent) {
            System.out.println("key " + ((KeyPressedEvent) event).getKey());
        } else if (event instanceof MouseButtonPressedEvent) {
            final MouseButtonPressedEvent click = (MouseButtonPressedEvent) event;
            System.out.println("click " + click.getButton() + " at " + (int) click.getX() + "," + (int) click.getY());
        } else if (event instanceof WindowCloseRequestedEvent) {
            window.dispose();
            System.out.println("main window closed");
            System.exit(0);
        }
    }

    void paint() {
        final int width = window.getWidth();
        final int height = window.getHeight();
        if (width <= 0 || height <= 0 || !window.beginPaint()) {
            return;
        }
        try (GraphicsOutput g = window.createGraphicsOutput(null)) {
            g.setSource(0.16, 0.17, 0.2);
            g.rectangle(0, 0, width, height);
            g.fill();
            g.setSource(0.95, 0.55, 0.15);
            g.rectangle(0, 0, width, 40);
            g.fill();
            g.setSource(1, 1, 1);
            g.moveTo(16, 28);
            g.showText("Float", 20);
        }
        window.endPaint(List.of(new Rect(0, 0, width, height)), false);
    }
}
