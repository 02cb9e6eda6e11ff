#!/usr/bin/env python3
# A test's other X client: drags files onto a window over XDnD (version 5) and prints whether the drop was accepted.
# Usage: xdnd-source.py WINDOW ROOT_X ROOT_Y PATH...
import sys
import time
from urllib.parse import quote
from Xlib import X, Xatom, display
from Xlib.protocol import event

d = display.Display()
target = int(sys.argv[1])
root_x, root_y = int(sys.argv[2]), int(sys.argv[3])
uris = "".join("file://" + quote(p) + "\r\n" for p in sys.argv[4:]).encode()
atom = lambda name: d.intern_atom(name)
source = d.screen().root.create_window(0, 0, 1, 1, 0, X.CopyFromParent)
source.set_selection_owner(atom("XdndSelection"), X.CurrentTime)
target_window = d.create_resource_object("window", target)


def send(name, data):
    target_window.send_event(event.ClientMessage(window=target_window, client_type=atom(name),
                                                 data=(32, [source.id] + data)))
    d.flush()


def wait_for(name, seconds=5):
    end = time.time() + seconds
    while time.time() < end:
        while d.pending_events():
            e = d.next_event()
            if e.type == X.SelectionRequest:
                e.requestor.change_property(e.property, atom("text/uri-list"), 8, uris)
                e.requestor.send_event(event.SelectionNotify(time=e.time, requestor=e.requestor,
                                                             selection=e.selection, target=e.target,
                                                             property=e.property))
                d.flush()
            elif e.type == X.ClientMessage and e.client_type == atom(name):
                return e.data[1][1]
        time.sleep(0.02)
    return None


send("XdndEnter", [5 << 24, atom("text/uri-list"), 0, 0])
status = None
for _ in range(20):
    send("XdndPosition", [0, root_x << 16 | root_y, X.CurrentTime, atom("XdndActionCopy")])
    status = wait_for("XdndStatus", 0.5)
    if status:
        break
    time.sleep(0.1)
send("XdndDrop", [0, X.CurrentTime, 0, 0])
print("accepted" if wait_for("XdndFinished") else "refused")
