/*
 * JNI library x11-windowing-system: the native half of com.drarovan.x11_windowing_system over Xlib and XShm.
 * A display's data (the "pDisplayData" pointer) holds the connection, its atoms, the GCs and cursors handed out by
 * number, the windows (XID -> Java handle) and the state of the event pump, which runs on its own Java thread and
 * calls the windows' handle...Event methods.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <poll.h>
#include <pthread.h>
#include <sys/ipc.h>
#include <sys/shm.h>
#include <X11/Xlib.h>
#include <X11/Xutil.h>
#include <X11/Xatom.h>
#include <X11/XKBlib.h>
#include <X11/cursorfont.h>
#include <X11/extensions/XShm.h>

#define FN(cls, name) Java_com_drarovan_x11_1windowing_1system_##cls##_##name
#define DD(p) ((DisplayData *)(intptr_t)(p))

#define MAX_WINDOWS 256
#define MAX_GCS 512
#define MAX_CURSORS 64
#define MAX_SEGMENTS 64
#define MAX_FILES 256

enum {
    A_WM_PROTOCOLS, A_WM_DELETE_WINDOW, A_NET_WM_NAME, A_UTF8_STRING, A_NET_WM_ICON,
    A_NET_WM_PID, A_NET_WM_STATE, A_NET_WM_STATE_MAXIMIZED_VERT, A_NET_WM_STATE_MAXIMIZED_HORZ,
    A_NET_WM_STATE_FULLSCREEN, A_NET_WM_STATE_HIDDEN, A_NET_WM_MOVERESIZE, A_NET_ACTIVE_WINDOW, A_NET_WM_USER_TIME,
    A_NET_WM_WINDOW_TYPE, A_NET_WM_WINDOW_TYPE_UTILITY, A_INCR, A_FLOAT_SELECTION,
    A_XdndAware, A_XdndEnter, A_XdndPosition, A_XdndStatus, A_XdndLeave, A_XdndDrop, A_XdndFinished,
    A_XdndSelection, A_XdndActionCopy, A_URI_LIST, A_COUNT
};

static const char *ATOM_NAMES[A_COUNT] = {
    "WM_PROTOCOLS", "WM_DELETE_WINDOW", "_NET_WM_NAME", "UTF8_STRING", "_NET_WM_ICON",
    "_NET_WM_PID", "_NET_WM_STATE", "_NET_WM_STATE_MAXIMIZED_VERT", "_NET_WM_STATE_MAXIMIZED_HORZ",
    "_NET_WM_STATE_FULLSCREEN", "_NET_WM_STATE_HIDDEN", "_NET_WM_MOVERESIZE", "_NET_ACTIVE_WINDOW",
    "_NET_WM_USER_TIME", "_NET_WM_WINDOW_TYPE", "_NET_WM_WINDOW_TYPE_UTILITY", "INCR",
    "FLOAT_SELECTION", "XdndAware", "XdndEnter", "XdndPosition", "XdndStatus", "XdndLeave", "XdndDrop",
    "XdndFinished", "XdndSelection", "XdndActionCopy", "text/uri-list"
};

typedef struct {
    Window id;
    jobject handle;
} WindowEntry;

typedef struct {
    void *addr;
    XShmSegmentInfo info;
} Segment;

typedef struct {
    Display *dpy;
    int screen;
    Window root;
    Visual *visual;
    int depth;
    Colormap colormap;
    Atom atoms[A_COUNT];
    int hasShm;
    int shmEventBase;
    int wake[2];
    volatile int stop;
    WindowEntry windows[MAX_WINDOWS];
    pthread_mutex_t lock;
    GC gcs[MAX_GCS];
    Cursor cursors[MAX_CURSORS];
    int cursorCount;
    Segment segments[MAX_SEGMENTS];
    Window helper;
    /* clipboard read */
    Window clipWindow;
    int clipIncr;
    /* click counting */
    Time lastClickTime;
    unsigned int lastButton;
    int lastClickX, lastClickY, clickCount;
    unsigned char keysDown[256];
    /* drag inside the program */
    volatile int internalDrag;
    Window dragTarget;
    /* XDnD from other clients */
    Window dndSource;
    Window dndTarget;
    int dndHasFiles;
    Atom dndAction;
    Time dndTime;
} DisplayData;

static JavaVM *jvm;
static jfieldID fidWindowId;
static jmethodID midExposed, midMoved, midResized, midShown, midHidden, midActivated, midDeactivated, midClose,
    midMinimized, midMaximized, midFullscreen, midNormal, midPressed, midReleased, midMotion, midEnter, midExit,
    midWheel, midKeyPressed, midKeyReleased, midIntDragEnter, midIntDragExit, midIntDragOver, midIntDrop,
    midExtDragEnter, midExtDragOver, midExtDragExit, midExtDrop, midShmCompletion, midClipboardData;
static jclass stringClass;

static int ignoreErrors(Display *dpy, XErrorEvent *e)
{
    (void)dpy;
    (void)e;
    return 0;
}

/* Shared memory segments: the client address of each shmid attached by attachSharedMemory. */
static struct {
    int shmid;
    void *addr;
} attached[MAX_SEGMENTS];

JNIEXPORT void JNICALL FN(X11WindowingSystem, init)(JNIEnv *env, jclass cls)
{
    XInitThreads();
    XSetErrorHandler(ignoreErrors);
    (*env)->GetJavaVM(env, &jvm);
    jclass win = (*env)->FindClass(env, "com/drarovan/x11_windowing_system/X11TopLevelWindowHandle");
    jclass titled = (*env)->FindClass(env, "com/drarovan/x11_windowing_system/X11TitledWindowHandle");
    jclass disp = (*env)->FindClass(env, "com/drarovan/x11_windowing_system/X11Display");
    fidWindowId = (*env)->GetFieldID(env, win, "mWindowId", "I");
    midExposed = (*env)->GetMethodID(env, win, "handleExposedEvent", "(IIII)V");
    midMoved = (*env)->GetMethodID(env, win, "handleWindowMovedEvent", "(II)V");
    midResized = (*env)->GetMethodID(env, win, "handleWindowResizedEvent", "(II)V");
    midShown = (*env)->GetMethodID(env, titled, "handleWindowShownEvent", "()V");
    midHidden = (*env)->GetMethodID(env, win, "handleWindowHiddenEvent", "()V");
    midActivated = (*env)->GetMethodID(env, win, "handleWindowActivatedEvent", "()V");
    midDeactivated = (*env)->GetMethodID(env, win, "handleWindowDeactivatedEvent", "()V");
    midClose = (*env)->GetMethodID(env, win, "handleWindowCloseRequestEvent", "()V");
    midMinimized = (*env)->GetMethodID(env, win, "handleWindowMinimizedEvent", "()V");
    midMaximized = (*env)->GetMethodID(env, win, "handleWindowMaximizedEvent", "()V");
    midFullscreen = (*env)->GetMethodID(env, win, "handleWindowMadeFullscreenEvent", "()V");
    midNormal = (*env)->GetMethodID(env, win, "handleWindowInNormalStateEvent", "()V");
    midPressed = (*env)->GetMethodID(env, win, "handleMouseButtonPressedEvent", "(JIZIIIIIII)V");
    midReleased = (*env)->GetMethodID(env, win, "handleMouseButtonReleasedEvent", "(JIZIIIIIII)V");
    midMotion = (*env)->GetMethodID(env, win, "handleMouseMovedEvent", "(JIZIIIII)V");
    midEnter = (*env)->GetMethodID(env, win, "handleMouseEnterEvent", "(JIZIIIII)V");
    midExit = (*env)->GetMethodID(env, win, "handleMouseExitEvent", "(JIZIIIII)V");
    midWheel = (*env)->GetMethodID(env, win, "handleMouseWheelEvent", "(JIZIIIIII)V");
    midKeyPressed = (*env)->GetMethodID(env, win, "handleKeyPressedEvent", "(JIZIIIIZ)V");
    midKeyReleased = (*env)->GetMethodID(env, win, "handleKeyReleasedEvent", "(JIZIIII)V");
    midIntDragEnter = (*env)->GetMethodID(env, win, "handleInternalDragEnterEvent", "(JIZIII)V");
    midIntDragExit = (*env)->GetMethodID(env, win, "handleInternalDragExitEvent", "()V");
    midIntDragOver = (*env)->GetMethodID(env, win, "handleInternalDragOverEvent", "(JIZIIII)V");
    midIntDrop = (*env)->GetMethodID(env, win, "handleInternalDropEvent", "(JIZIIII)V");
    midExtDragEnter = (*env)->GetMethodID(env, win, "handleExternalDragEnterEvent", "([Ljava/lang/String;)V");
    midExtDragOver = (*env)->GetMethodID(env, win, "handleExternalDragOverEvent", "(JIIII)V");
    midExtDragExit = (*env)->GetMethodID(env, win, "handleExternalDragExitEvent", "()V");
    midExtDrop = (*env)->GetMethodID(env, win, "handleExternalDropEvent", "(I)V");
    midShmCompletion = (*env)->GetMethodID(env, disp, "handleShmCompletion", "(I)V");
    midClipboardData = (*env)->GetMethodID(env, disp, "handleClipboardData", "([BZ)V");
    stringClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/String"));
}

/* ---------------------------------------------------------------------------------------------------------------- */
/* Display                                                                                                          */
/* ---------------------------------------------------------------------------------------------------------------- */

JNIEXPORT jlong JNICALL FN(X11Display, open)(JNIEnv *env, jclass cls, jstring name, jstring app, jstring alias)
{
    const char *displayName = (*env)->GetStringUTFChars(env, name, NULL);
    Display *dpy = XOpenDisplay(displayName);
    (*env)->ReleaseStringUTFChars(env, name, displayName);
    if (dpy == NULL) {
        return 0;
    }
    DisplayData *d = calloc(1, sizeof(DisplayData));
    d->dpy = dpy;
    pthread_mutex_init(&d->lock, NULL);
    d->screen = DefaultScreen(dpy);
    d->root = RootWindow(dpy, d->screen);
    d->visual = DefaultVisual(dpy, d->screen);
    d->depth = DefaultDepth(dpy, d->screen);
    d->colormap = DefaultColormap(dpy, d->screen);
    XInternAtoms(dpy, (char **)ATOM_NAMES, A_COUNT, False, d->atoms);
    int major, minor;
    Bool pixmaps;
    d->hasShm = XShmQueryVersion(dpy, &major, &minor, &pixmaps) && d->depth == 24;
    d->shmEventBase = XShmGetEventBase(dpy);
    if (pipe(d->wake) != 0) {
        d->wake[0] = d->wake[1] = -1;
    }
    d->helper = XCreateSimpleWindow(dpy, d->root, -10, -10, 1, 1, 0, 0, 0);
    XSelectInput(dpy, d->helper, PropertyChangeMask);
    Bool supported;
    XkbSetDetectableAutoRepeat(dpy, True, &supported);
    XFlush(dpy);
    return (jlong)(intptr_t)d;
}

JNIEXPORT void JNICALL FN(X11Display, close)(JNIEnv *env, jclass cls, jlong p)
{
    DisplayData *d = DD(p);
    for (int i = 0; i < MAX_WINDOWS; i++) {
        if (d->windows[i].handle != NULL) {
            (*env)->DeleteGlobalRef(env, d->windows[i].handle);
        }
    }
    XCloseDisplay(d->dpy);
    if (d->wake[0] >= 0) {
        close(d->wake[0]);
        close(d->wake[1]);
    }
    free(d);
}

JNIEXPORT void JNICALL FN(X11Display, stopPump)(JNIEnv *env, jclass cls, jlong p)
{
    DisplayData *d = DD(p);
    d->stop = 1;
    if (write(d->wake[1], "x", 1) < 0) {
        /* the pump still sees the flag on its next wake-up */
    }
}

JNIEXPORT void JNICALL FN(X11Display, flush)(JNIEnv *env, jclass cls, jlong p)
{
    XFlush(DD(p)->dpy);
}

JNIEXPORT jboolean JNICALL FN(X11Display, hasShm)(JNIEnv *env, jclass cls, jlong p)
{
    return DD(p)->hasShm ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jintArray JNICALL FN(X11Display, screenSize)(JNIEnv *env, jclass cls, jlong p)
{
    DisplayData *d = DD(p);
    jint size[2] = { DisplayWidth(d->dpy, d->screen), DisplayHeight(d->dpy, d->screen) };
    jintArray result = (*env)->NewIntArray(env, 2);
    (*env)->SetIntArrayRegion(env, result, 0, 2, size);
    return result;
}

JNIEXPORT jint JNICALL FN(X11Display, createGC)(JNIEnv *env, jclass cls, jlong p, jint drawable)
{
    DisplayData *d = DD(p);
    for (int i = 0; i < MAX_GCS; i++) {
        if (d->gcs[i] == NULL) {
            d->gcs[i] = XCreateGC(d->dpy, (Drawable)(unsigned int)drawable, 0, NULL);
            XSetGraphicsExposures(d->dpy, d->gcs[i], False);
            return i + 1;
        }
    }
    return 0;
}

JNIEXPORT void JNICALL FN(X11Display, freeGC)(JNIEnv *env, jclass cls, jlong p, jint gc)
{
    DisplayData *d = DD(p);
    if (gc > 0 && gc <= MAX_GCS && d->gcs[gc - 1] != NULL) {
        XFreeGC(d->dpy, d->gcs[gc - 1]);
        d->gcs[gc - 1] = NULL;
    }
}

static GC gcOf(DisplayData *d, int gc)
{
    return gc > 0 && gc <= MAX_GCS ? d->gcs[gc - 1] : DefaultGC(d->dpy, d->screen);
}

JNIEXPORT jint JNICALL FN(X11Display, createCursor)(JNIEnv *env, jclass cls, jlong p, jint glyph)
{
    DisplayData *d = DD(p);
    if (d->cursorCount == MAX_CURSORS) {
        return 0;
    }
    d->cursors[d->cursorCount] = XCreateFontCursor(d->dpy, (unsigned int)glyph);
    return d->cursorCount++;
}

static Window toWindow(jlong id)
{
    return (Window)(unsigned int)id;
}

static void setAtomProperty(DisplayData *d, Window w, int property, int value)
{
    Atom atom = d->atoms[value];
    XChangeProperty(d->dpy, w, d->atoms[property], XA_ATOM, 32, PropModeReplace, (unsigned char *)&atom, 1);
}

JNIEXPORT void JNICALL FN(X11Display, makeToolWindow)(JNIEnv *env, jclass cls, jlong p, jint win)
{
    DisplayData *d = DD(p);
    setAtomProperty(d, toWindow(win), A_NET_WM_WINDOW_TYPE, A_NET_WM_WINDOW_TYPE_UTILITY);
}

JNIEXPORT void JNICALL FN(X11Display, makePopupWindow)(JNIEnv *env, jclass cls, jlong p, jint win)
{
    DisplayData *d = DD(p);
    XSetWindowAttributes attrs;
    attrs.override_redirect = True;
    XChangeWindowAttributes(d->dpy, toWindow(win), CWOverrideRedirect, &attrs);
}

JNIEXPORT void JNICALL FN(X11Display, setInternalDrag)(JNIEnv *env, jclass cls, jlong p, jboolean active)
{
    DD(p)->internalDrag = active;
    DD(p)->dragTarget = None;
}

JNIEXPORT void JNICALL FN(X11Display, convertSelection)(JNIEnv *env, jclass cls, jlong p, jstring selection, jint win)
{
    DisplayData *d = DD(p);
    const char *name = (*env)->GetStringUTFChars(env, selection, NULL);
    Atom atom = XInternAtom(d->dpy, name, False);
    (*env)->ReleaseStringUTFChars(env, selection, name);
    d->clipWindow = win != 0 ? toWindow(win) : d->helper;
    d->clipIncr = 0;
    XConvertSelection(d->dpy, atom, d->atoms[A_UTF8_STRING], d->atoms[A_FLOAT_SELECTION], d->clipWindow, CurrentTime);
    XFlush(d->dpy);
}

/* ---------------------------------------------------------------------------------------------------------------- */
/* Windows                                                                                                          */
/* ---------------------------------------------------------------------------------------------------------------- */

/* The entry of window id, or NULL; a free entry for None (free entries have id None and no handle). */
static WindowEntry *entryOf(DisplayData *d, Window id)
{
    for (int i = 0; i < MAX_WINDOWS; i++) {
        if (d->windows[i].id == id) {
            return &d->windows[i];
        }
    }
    return NULL;
}

/* A local reference to the window's handle, valid while the event is handled even if the window is disposed. */
static jobject findWindow(JNIEnv *env, DisplayData *d, Window id)
{
    jobject h = NULL;
    pthread_mutex_lock(&d->lock);
    WindowEntry *e = entryOf(d, id);
    if (e != NULL && e->handle != NULL) {
        h = (*env)->NewLocalRef(env, e->handle);
    }
    pthread_mutex_unlock(&d->lock);
    return h;
}

JNIEXPORT jint JNICALL FN(X11TitledWindowHandle, create)(JNIEnv *env, jobject self, jlong p, jobject parent, jint x,
                                                         jint y, jint width, jint height, jboolean assumeFocus,
                                                         jboolean resizable)
{
    DisplayData *d = DD(p);
    WindowEntry *slot = entryOf(d, None);
    if (slot == NULL) {
        return 0;
    }
    XSetWindowAttributes attrs;
    attrs.background_pixmap = None;
    attrs.border_pixel = 0;
    attrs.colormap = d->colormap;
    attrs.event_mask = ExposureMask | StructureNotifyMask | ButtonPressMask | ButtonReleaseMask | PointerMotionMask
                       | EnterWindowMask | LeaveWindowMask | KeyPressMask | KeyReleaseMask | FocusChangeMask
                       | PropertyChangeMask;
    Window w = XCreateWindow(d->dpy, d->root, x, y, width, height, 0, d->depth, InputOutput, d->visual,
                             CWBackPixmap | CWBorderPixel | CWColormap | CWEventMask, &attrs);
    Atom protocols[] = { d->atoms[A_WM_DELETE_WINDOW] };
    XSetWMProtocols(d->dpy, w, protocols, 1);
    XClassHint classHint = { "float", "Float" };
    XSetClassHint(d->dpy, w, &classHint);
    long pid = getpid();
    XChangeProperty(d->dpy, w, d->atoms[A_NET_WM_PID], XA_CARDINAL, 32, PropModeReplace, (unsigned char *)&pid, 1);
    if (parent != NULL) {
        XSetTransientForHint(d->dpy, w, (Window)(unsigned int)(*env)->GetIntField(env, parent, fidWindowId));
    }
    XWMHints hints;
    hints.flags = InputHint;
    hints.input = True;
    XSetWMHints(d->dpy, w, &hints);
    if (!resizable) {
        XSizeHints size;
        size.flags = PMinSize | PMaxSize;
        size.min_width = size.max_width = width;
        size.min_height = size.max_height = height;
        XSetWMNormalHints(d->dpy, w, &size);
    }
    long version = 5;
    XChangeProperty(d->dpy, w, d->atoms[A_XdndAware], XA_ATOM, 32, PropModeReplace, (unsigned char *)&version, 1);
    pthread_mutex_lock(&d->lock);
    slot->id = w;
    slot->handle = (*env)->NewGlobalRef(env, self);
    pthread_mutex_unlock(&d->lock);
    XFlush(d->dpy);
    return (jint)w;
}

JNIEXPORT void JNICALL FN(X11WindowHandle, dispose)(JNIEnv *env, jclass cls, jlong p, jlong win)
{
    DisplayData *d = DD(p);
    pthread_mutex_lock(&d->lock);
    WindowEntry *e = entryOf(d, toWindow(win));
    if (e != NULL && e->handle != NULL) {
        (*env)->DeleteGlobalRef(env, e->handle);
        e->handle = NULL;
        e->id = None;
    }
    pthread_mutex_unlock(&d->lock);
    XDestroyWindow(d->dpy, toWindow(win));
    XFlush(d->dpy);
}

JNIEXPORT void JNICALL FN(X11WindowHandle, setMouseCursorStyle)(JNIEnv *env, jclass cls, jlong p, jlong win, jint code)
{
    DisplayData *d = DD(p);
    if (code >= 0 && code < d->cursorCount) {
        XDefineCursor(d->dpy, toWindow(win), d->cursors[code]);
        XFlush(d->dpy);
    }
}

JNIEXPORT void JNICALL FN(X11WindowHandle, moveMouseCursorTo)(JNIEnv *env, jclass cls, jlong p, jlong win, jint x,
                                                              jint y)
{
    XWarpPointer(DD(p)->dpy, None, toWindow(win), 0, 0, 0, 0, x, y);
    XFlush(DD(p)->dpy);
}

JNIEXPORT void JNICALL FN(X11WindowHandle, show)(JNIEnv *env, jclass cls, jlong p, jlong win)
{
    XMapRaised(DD(p)->dpy, toWindow(win));
}

JNIEXPORT void JNICALL FN(X11WindowHandle, hide)(JNIEnv *env, jclass cls, jlong p, jlong win)
{
    DisplayData *d = DD(p);
    XWithdrawWindow(d->dpy, toWindow(win), d->screen);
}

JNIEXPORT void JNICALL FN(X11WindowHandle, move)(JNIEnv *env, jclass cls, jlong p, jlong win, jint x, jint y)
{
    XMoveWindow(DD(p)->dpy, toWindow(win), x, y);
    XFlush(DD(p)->dpy);
}

JNIEXPORT void JNICALL FN(X11WindowHandle, resize)(JNIEnv *env, jclass cls, jlong p, jlong win, jint w, jint h)
{
    XResizeWindow(DD(p)->dpy, toWindow(win), w > 0 ? w : 1, h > 0 ? h : 1);
    XFlush(DD(p)->dpy);
}

JNIEXPORT void JNICALL FN(X11TitledWindowHandle, changeTitle)(JNIEnv *env, jclass cls, jlong p, jlong win,
                                                              jstring title)
{
    DisplayData *d = DD(p);
    const char *utf = (*env)->GetStringUTFChars(env, title, NULL);
    XStoreName(d->dpy, toWindow(win), utf);
    XChangeProperty(d->dpy, toWindow(win), d->atoms[A_NET_WM_NAME], d->atoms[A_UTF8_STRING], 8, PropModeReplace,
                    (const unsigned char *)utf, (int)strlen(utf));
    (*env)->ReleaseStringUTFChars(env, title, utf);
    XFlush(d->dpy);
}

/* The icon comes as cairo ARGB32, premultiplied; _NET_WM_ICON wants {width, height, ARGB...} in longs. */
JNIEXPORT void JNICALL FN(X11TitledWindowHandle, changeIcon)(JNIEnv *env, jclass cls, jlong p, jlong win, jint width,
                                                             jint height, jlong data)
{
    DisplayData *d = DD(p);
    const uint32_t *pixels = (const uint32_t *)(intptr_t)data;
    long count = 2 + (long)width * height;
    unsigned long *icon = malloc(count * sizeof(unsigned long));
    icon[0] = width;
    icon[1] = height;
    for (long i = 0; i < (long)width * height; i++) {
        uint32_t px = pixels[i];
        uint32_t a = px >> 24;
        uint32_t r = (px >> 16) & 0xff, g = (px >> 8) & 0xff, b = px & 0xff;
        if (a != 0 && a != 255) {
            r = r * 255 / a;
            g = g * 255 / a;
            b = b * 255 / a;
        }
        icon[2 + i] = (a << 24) | (r << 16) | (g << 8) | b;
    }
    XChangeProperty(d->dpy, toWindow(win), d->atoms[A_NET_WM_ICON], XA_CARDINAL, 32, PropModeReplace,
                    (unsigned char *)icon, (int)count);
    free(icon);
    XFlush(d->dpy);
}

/* Sends a 32-bit ClientMessage about window w to the window "to" (for the events in mask). */
static void sendClientMessage(DisplayData *d, Window to, long mask, Window w, Atom type, long l0, long l1, long l2,
                              long l3, long l4)
{
    XEvent e;
    memset(&e, 0, sizeof(e));
    e.xclient.type = ClientMessage;
    e.xclient.window = w;
    e.xclient.message_type = type;
    e.xclient.format = 32;
    e.xclient.data.l[0] = l0;
    e.xclient.data.l[1] = l1;
    e.xclient.data.l[2] = l2;
    e.xclient.data.l[3] = l3;
    e.xclient.data.l[4] = l4;
    XSendEvent(d->dpy, to, False, mask, &e);
    XFlush(d->dpy);
}

static void sendToRoot(DisplayData *d, Window w, Atom type, long l0, long l1, long l2, long l3, long l4)
{
    sendClientMessage(d, d->root, SubstructureRedirectMask | SubstructureNotifyMask, w, type, l0, l1, l2, l3, l4);
}

static void moveResize(DisplayData *d, Window w, int sx, int sy, int direction, int button)
{
    XUngrabPointer(d->dpy, CurrentTime);
    sendToRoot(d, w, d->atoms[A_NET_WM_MOVERESIZE], sx, sy, direction, button, 1);
}

JNIEXPORT void JNICALL FN(X11TitledWindowHandle, startWindowManagerWindowMove)(JNIEnv *env, jclass cls, jlong p,
                                                                               jint win, jint sx, jint sy,
                                                                               jint button)
{
    moveResize(DD(p), toWindow(win), sx, sy, 8, button);
}

JNIEXPORT void JNICALL FN(X11TitledWindowHandle, startWindowManagerWindowResize)(JNIEnv *env, jclass cls, jlong p,
                                                                                 jint win, jint sx, jint sy,
                                                                                 jint edge, jint button)
{
    moveResize(DD(p), toWindow(win), sx, sy, edge, button);
}

/* States as in the WindowState enum: NORMAL, MINIMIZED, MAXIMIZED, FULLSCREEN. */
JNIEXPORT void JNICALL FN(X11TitledWindowHandle, setState)(JNIEnv *env, jclass cls, jlong p, jlong win, jint current,
                                                           jint state)
{
    DisplayData *d = DD(p);
    Window w = toWindow(win);
    Atom vert = d->atoms[A_NET_WM_STATE_MAXIMIZED_VERT], horz = d->atoms[A_NET_WM_STATE_MAXIMIZED_HORZ];
    Atom full = d->atoms[A_NET_WM_STATE_FULLSCREEN];
    switch (state) {
    case 1:
        XIconifyWindow(d->dpy, w, d->screen);
        break;
    case 2:
        sendToRoot(d, w, d->atoms[A_NET_WM_STATE], 0, full, 0, 1, 0);
        sendToRoot(d, w, d->atoms[A_NET_WM_STATE], 1, vert, horz, 1, 0);
        break;
    case 3:
        sendToRoot(d, w, d->atoms[A_NET_WM_STATE], 1, full, 0, 1, 0);
        break;
    default:
        sendToRoot(d, w, d->atoms[A_NET_WM_STATE], 0, full, 0, 1, 0);
        sendToRoot(d, w, d->atoms[A_NET_WM_STATE], 0, vert, horz, 1, 0);
        if (current == 1) {
            XMapWindow(d->dpy, w);
        }
        break;
    }
    XFlush(d->dpy);
}

JNIEXPORT void JNICALL FN(X11TitledWindowHandle, setSizeHints)(JNIEnv *env, jclass cls, jlong p, jlong win,
                                                               jint minW, jint minH, jint maxW, jint maxH)
{
    DisplayData *d = DD(p);
    XSizeHints size;
    size.flags = PMinSize | PMaxSize;
    size.min_width = minW;
    size.min_height = minH;
    size.max_width = maxW > 32767 ? 32767 : maxW;
    size.max_height = maxH > 32767 ? 32767 : maxH;
    XSetWMNormalHints(d->dpy, toWindow(win), &size);
    XFlush(d->dpy);
}

JNIEXPORT void JNICALL FN(X11TitledWindowHandle, activate)(JNIEnv *env, jobject self, jlong p, jint win)
{
    DisplayData *d = DD(p);
    sendToRoot(d, toWindow(win), d->atoms[A_NET_ACTIVE_WINDOW], 1, CurrentTime, 0, 0, 0);
}

JNIEXPORT void JNICALL FN(X11TitledWindowHandle, bringToFront)(JNIEnv *env, jobject self, jlong p, jint win)
{
    XRaiseWindow(DD(p)->dpy, toWindow(win));
    XFlush(DD(p)->dpy);
}

JNIEXPORT void JNICALL FN(X11TitledWindowHandle, preventActivationPriorToShowing)(JNIEnv *env, jclass cls, jlong p,
                                                                                  jint win)
{
    DisplayData *d = DD(p);
    long zero = 0;
    XChangeProperty(d->dpy, toWindow(win), d->atoms[A_NET_WM_USER_TIME], XA_CARDINAL, 32, PropModeReplace,
                    (unsigned char *)&zero, 1);
}

/* ---------------------------------------------------------------------------------------------------------------- */
/* Pixmaps, shared memory, presenting                                                                               */
/* ---------------------------------------------------------------------------------------------------------------- */

JNIEXPORT jint JNICALL FN(X11Pixmap, create)(JNIEnv *env, jobject self, jlong p, jint w, jint h)
{
    DisplayData *d = DD(p);
    return (jint)XCreatePixmap(d->dpy, d->root, w, h, 24);
}

JNIEXPORT void JNICALL FN(X11Pixmap, dispose)(JNIEnv *env, jobject self, jlong p, jlong pixmap)
{
    XFreePixmap(DD(p)->dpy, (Pixmap)(unsigned int)pixmap);
}

JNIEXPORT jint JNICALL FN(X11ImageDoubleBuffer, getSharedMemory)(JNIEnv *env, jclass cls, jint size)
{
    return shmget(IPC_PRIVATE, size, IPC_CREAT | 0600);
}

JNIEXPORT jlong JNICALL FN(X11ImageDoubleBuffer, attachSharedMemory)(JNIEnv *env, jclass cls, jint shmid)
{
    void *addr = shmat(shmid, NULL, 0);
    if (addr == (void *)-1) {
        shmctl(shmid, IPC_RMID, NULL);
        return -1;
    }
    for (int i = 0; i < MAX_SEGMENTS; i++) {
        if (attached[i].addr == NULL) {
            attached[i].shmid = shmid;
            attached[i].addr = addr;
            break;
        }
    }
    return (jlong)(intptr_t)addr;
}

JNIEXPORT void JNICALL FN(X11ImageDoubleBuffer, detachSharedMemory)(JNIEnv *env, jclass cls, jlong addr)
{
    for (int i = 0; i < MAX_SEGMENTS; i++) {
        if (attached[i].addr == (void *)(intptr_t)addr) {
            attached[i].addr = NULL;
        }
    }
    shmdt((void *)(intptr_t)addr);
}

JNIEXPORT jint JNICALL FN(X11ImageDoubleBuffer, attachSharedMemoryToDisplay)(JNIEnv *env, jclass cls, jlong p,
                                                                              jint shmid)
{
    DisplayData *d = DD(p);
    void *addr = NULL;
    for (int i = 0; i < MAX_SEGMENTS; i++) {
        if (attached[i].addr != NULL && attached[i].shmid == shmid) {
            addr = attached[i].addr;
        }
    }
    for (int i = 0; i < MAX_SEGMENTS && addr != NULL; i++) {
        Segment *s = &d->segments[i];
        if (s->addr == NULL) {
            s->info.shmid = shmid;
            s->info.shmaddr = addr;
            s->info.readOnly = True;
            Status ok = XShmAttach(d->dpy, &s->info);
            XSync(d->dpy, False);
            shmctl(shmid, IPC_RMID, NULL);
            if (!ok) {
                return 0;
            }
            s->addr = addr;
            return (jint)s->info.shmseg;
        }
    }
    shmctl(shmid, IPC_RMID, NULL);
    return 0;
}

static Segment *segmentOf(DisplayData *d, int seg)
{
    for (int i = 0; i < MAX_SEGMENTS; i++) {
        if (d->segments[i].addr != NULL && (int)d->segments[i].info.shmseg == seg) {
            return &d->segments[i];
        }
    }
    return NULL;
}

JNIEXPORT void JNICALL FN(X11ImageDoubleBuffer, detachSharedMemoryFromDisplay)(JNIEnv *env, jclass cls, jlong p,
                                                                                jint seg)
{
    DisplayData *d = DD(p);
    Segment *s = segmentOf(d, seg);
    if (s != NULL) {
        XShmDetach(d->dpy, &s->info);
        XFlush(d->dpy);
        s->addr = NULL;
    }
}

JNIEXPORT void JNICALL FN(X11ImageDoubleBuffer, putSharedMemoryImage)(JNIEnv *env, jclass cls, jlong p, jint pixmap,
                                                                       jint gc, jint bufW, jint bufH, jint srcX,
                                                                       jint srcY, jint w, jint h, jint dstX,
                                                                       jint dstY, jint seg, jboolean flushNow)
{
    DisplayData *d = DD(p);
    Segment *s = segmentOf(d, seg);
    if (s == NULL) {
        return;
    }
    XImage *image = XShmCreateImage(d->dpy, d->visual, 24, ZPixmap, s->addr, &s->info, bufW, bufH);
    XShmPutImage(d->dpy, (Drawable)(unsigned int)pixmap, gcOf(d, gc), image, srcX, srcY, dstX, dstY, w, h,
                 flushNow ? True : False);
    XFree(image);
    if (flushNow) {
        XFlush(d->dpy); /* the completion event is awaited; the earlier parts go out with this one */
    }
}

JNIEXPORT void JNICALL FN(X11ImageDoubleBuffer, copyImageToPixmapWithPutImage)(JNIEnv *env, jclass cls, jlong p,
                                                                                jint pixmap, jint gc, jint x, jint y,
                                                                                jint w, jint h, jint size,
                                                                                jlong data)
{
    DisplayData *d = DD(p);
    XImage *image = XCreateImage(d->dpy, d->visual, 24, ZPixmap, 0, (char *)(intptr_t)data, w, h, 32, size / h);
    XPutImage(d->dpy, (Drawable)(unsigned int)pixmap, gcOf(d, gc), image, 0, 0, x, y, w, h);
    image->data = NULL;
    XDestroyImage(image);
}

JNIEXPORT void JNICALL FN(X11ImageDoubleBuffer, presentPixmap)(JNIEnv *env, jclass cls, jlong p, jboolean flushNow,
                                                               jint pixmap, jint win, jint gc, jint winW, jint winH,
                                                               jint n, jintArray regions)
{
    DisplayData *d = DD(p);
    jint *r = (*env)->GetIntArrayElements(env, regions, NULL);
    for (int i = 0; i < n; i++) {
        jint *q = r + 4 * i;
        XCopyArea(d->dpy, (Drawable)(unsigned int)pixmap, toWindow(win), gcOf(d, gc), q[0], q[1], q[2], q[3], q[0],
                  q[1]);
    }
    (*env)->ReleaseIntArrayElements(env, regions, r, JNI_ABORT);
    if (flushNow) {
        XFlush(d->dpy);
    }
}

/* ---------------------------------------------------------------------------------------------------------------- */
/* Event pump                                                                                                       */
/* ---------------------------------------------------------------------------------------------------------------- */

static int keyUnicode(KeySym sym)
{
    if ((sym >= 0x20 && sym <= 0x7e) || (sym >= 0xa0 && sym <= 0xff)) {
        return (int)sym;
    }
    if ((sym & 0xff000000) == 0x01000000) {
        return (int)(sym & 0x00ffffff);
    }
    switch (sym) {
    case XK_Return: return '\r';
    case XK_Tab: return '\t';
    case XK_BackSpace: return '\b';
    case XK_Escape: return 0x1b;
    default: return 0;
    }
}

/* A window property as read: its type, format, item count and data (NULL when there is none; XFree it otherwise). */
typedef struct {
    Atom type;
    int format;
    unsigned long count;
    unsigned char *data;
} Property;

/* Reads up to length 32-bit units of a window's property of the given type, deleting it if asked; 0 on failure. */
static int readProperty(DisplayData *d, Window w, Atom property, long length, Bool delete, Atom type, Property *p)
{
    unsigned long after;
    p->data = NULL;
    return XGetWindowProperty(d->dpy, w, property, 0, length, delete, type, &p->type, &p->format, &p->count, &after,
                              &p->data) == Success;
}

static void readWmState(JNIEnv *env, DisplayData *d, jobject h, Window w)
{
    Property p;
    int max = 0, full = 0, hidden = 0;
    if (readProperty(d, w, d->atoms[A_NET_WM_STATE], 64, False, XA_ATOM, &p) && p.data != NULL) {
        Atom *atoms = (Atom *)p.data;
        for (unsigned long i = 0; i < p.count; i++) {
            if (atoms[i] == d->atoms[A_NET_WM_STATE_MAXIMIZED_VERT] || atoms[i] == d->atoms[A_NET_WM_STATE_MAXIMIZED_HORZ]) {
                max++;
            } else if (atoms[i] == d->atoms[A_NET_WM_STATE_FULLSCREEN]) {
                full = 1;
            } else if (atoms[i] == d->atoms[A_NET_WM_STATE_HIDDEN]) {
                hidden = 1;
            }
        }
        XFree(p.data);
    }
    if (hidden) {
        (*env)->CallVoidMethod(env, h, midMinimized);
    } else if (full) {
        (*env)->CallVoidMethod(env, h, midFullscreen);
    } else if (max == 2) {
        (*env)->CallVoidMethod(env, h, midMaximized);
    } else {
        (*env)->CallVoidMethod(env, h, midNormal);
    }
}

/* Reads a selection's data from a property; ends the transfer unless it is INCR (then it comes in parts). */
static void readSelection(JNIEnv *env, jobject display, DisplayData *d, Window w, Atom property, int incrPart)
{
    Property p;
    if (!readProperty(d, w, property, 0x1000000, True, AnyPropertyType, &p)) {
        (*env)->CallVoidMethod(env, display, midClipboardData, NULL, JNI_TRUE);
        return;
    }
    if (p.type == d->atoms[A_INCR]) {
        d->clipIncr = 1;
        XFree(p.data);
        return;
    }
    size_t bytes = p.count * (p.format == 32 ? sizeof(long) : p.format / 8);
    jbyteArray array = (*env)->NewByteArray(env, (jsize)bytes);
    (*env)->SetByteArrayRegion(env, array, 0, (jsize)bytes, (const jbyte *)p.data);
    int done = !incrPart || bytes == 0;
    (*env)->CallVoidMethod(env, display, midClipboardData, array, done ? JNI_TRUE : JNI_FALSE);
    (*env)->DeleteLocalRef(env, array);
    if (done) {
        d->clipIncr = 0;
        d->clipWindow = None;
    }
    if (p.data != NULL) {
        XFree(p.data);
    }
}

/* Turns a text/uri-list into the paths of its file: URIs. */
static jobjectArray uriListToFiles(JNIEnv *env, const char *text, size_t length)
{
    char *copy = malloc(length + 1);
    memcpy(copy, text, length);
    copy[length] = 0;
    jobjectArray files = (*env)->NewObjectArray(env, MAX_FILES, stringClass, NULL);
    int n = 0;
    for (char *line = strtok(copy, "\r\n"); line != NULL && n < MAX_FILES; line = strtok(NULL, "\r\n")) {
        if (strncmp(line, "file://", 7) != 0) {
            continue;
        }
        char *path = strchr(line + 7, '/');
        if (path == NULL) {
            continue;
        }
        char *out = path;
        for (char *in = path; *in; in++) {
            if (in[0] == '%' && in[1] && in[2]) {
                char hex[3] = { in[1], in[2], 0 };
                *out++ = (char)strtol(hex, NULL, 16);
                in += 2;
            } else {
                *out++ = *in;
            }
        }
        *out = 0;
        jstring s = (*env)->NewStringUTF(env, path);
        (*env)->SetObjectArrayElement(env, files, n++, s);
        (*env)->DeleteLocalRef(env, s);
    }
    free(copy);
    jobjectArray result = (*env)->NewObjectArray(env, n, stringClass, NULL);
    for (int i = 0; i < n; i++) {
        jobject s = (*env)->GetObjectArrayElement(env, files, i);
        (*env)->SetObjectArrayElement(env, result, i, s);
        (*env)->DeleteLocalRef(env, s);
    }
    (*env)->DeleteLocalRef(env, files);
    return result;
}

static void sendXdnd(DisplayData *d, Window to, Atom type, long l1, long l2, long l3, long l4)
{
    sendClientMessage(d, to, NoEventMask, to, type, (long)d->dndTarget, l1, l2, l3, l4);
}

static void finishDrop(DisplayData *d, int accepted)
{
    sendXdnd(d, d->dndSource, d->atoms[A_XdndFinished], accepted ? 1 : 0,
             accepted ? (long)d->atoms[A_XdndActionCopy] : 0, 0, 0);
    d->dndSource = None;
}

static void handleXdnd(JNIEnv *env, DisplayData *d, jobject h, XClientMessageEvent *m)
{
    Atom type = m->message_type;
    if (type == d->atoms[A_XdndEnter]) {
        d->dndSource = (Window)m->data.l[0];
        d->dndTarget = m->window;
        d->dndHasFiles = 0;
        XConvertSelection(d->dpy, d->atoms[A_XdndSelection], d->atoms[A_URI_LIST], d->atoms[A_XdndSelection],
                          m->window, CurrentTime);
        XFlush(d->dpy);
    } else if (type == d->atoms[A_XdndPosition]) {
        d->dndAction = (Atom)m->data.l[4];
        d->dndTime = (Time)m->data.l[3];
        int rootX = (int)((unsigned long)m->data.l[2] >> 16), rootY = (int)(m->data.l[2] & 0xffff);
        if (d->dndHasFiles) {
            (*env)->CallVoidMethod(env, h, midExtDragOver, (jlong)d->dndTime, rootX, rootY, (jint)d->dndAction, 0);
        }
        sendXdnd(d, d->dndSource, d->atoms[A_XdndStatus], d->dndHasFiles ? 1 : 0, 0, 0,
                 d->dndHasFiles ? (long)d->atoms[A_XdndActionCopy] : 0);
    } else if (type == d->atoms[A_XdndLeave]) {
        if (d->dndHasFiles) {
            (*env)->CallVoidMethod(env, h, midExtDragExit);
        }
        d->dndSource = None;
    } else if (type == d->atoms[A_XdndDrop]) {
        if (d->dndHasFiles) {
            (*env)->CallVoidMethod(env, h, midExtDrop, (jint)d->dndAction);
            finishDrop(d, 1);
        } else {
            finishDrop(d, 0);
        }
    }
}

static void handleSelectionNotify(JNIEnv *env, jobject display, DisplayData *d, XSelectionEvent *s)
{
    if (s->selection == d->atoms[A_XdndSelection]) {
        jobject h = findWindow(env, d, s->requestor);
        if (h == NULL || s->property == None) {
            return;
        }
        Property p;
        if (readProperty(d, s->requestor, s->property, 0x100000, True, AnyPropertyType, &p) && p.data != NULL) {
            jobjectArray files = uriListToFiles(env, (const char *)p.data, p.count);
            XFree(p.data);
            if ((*env)->GetArrayLength(env, files) > 0) {
                d->dndHasFiles = 1;
                (*env)->CallVoidMethod(env, h, midExtDragEnter, files);
            }
            (*env)->DeleteLocalRef(env, files);
        }
        return;
    }
    if (s->requestor != d->clipWindow) {
        return;
    }
    if (s->property == None) {
        d->clipWindow = None;
        (*env)->CallVoidMethod(env, display, midClipboardData, NULL, JNI_TRUE);
        return;
    }
    readSelection(env, display, d, s->requestor, s->property, 0);
}

/* The window of ours under the pointer (the top-level child of the root, or one of its children). */
static jobject windowAt(JNIEnv *env, DisplayData *d, int rootX, int rootY, Window *found)
{
    Window child = None, from = d->root;
    int x, y;
    *found = None;
    while (XTranslateCoordinates(d->dpy, d->root, from, rootX, rootY, &x, &y, &child) && child != None) {
        jobject h = findWindow(env, d, child);
        if (h != NULL) {
            *found = child;
            return h;
        }
        from = child;
    }
    return NULL;
}

static void internalDrag(JNIEnv *env, DisplayData *d, XEvent *e, int drop)
{
    int rootX = drop ? e->xbutton.x_root : e->xmotion.x_root;
    int rootY = drop ? e->xbutton.y_root : e->xmotion.y_root;
    Time time = drop ? e->xbutton.time : e->xmotion.time;
    unsigned int state = drop ? e->xbutton.state : e->xmotion.state;
    Window target;
    jobject h = windowAt(env, d, rootX, rootY, &target);
    if (target != d->dragTarget) {
        jobject old = d->dragTarget != None ? findWindow(env, d, d->dragTarget) : NULL;
        if (old != NULL) {
            (*env)->CallVoidMethod(env, old, midIntDragExit);
        }
        d->dragTarget = target;
        if (h != NULL) {
            (*env)->CallVoidMethod(env, h, midIntDragEnter, (jlong)time, 0, JNI_TRUE, (jint)state, rootX, rootY);
        }
    }
    if (h != NULL) {
        (*env)->CallVoidMethod(env, h, drop ? midIntDrop : midIntDragOver, (jlong)time, 0, JNI_TRUE, (jint)state, rootX,
                               rootY, 0);
    }
    if (drop) {
        d->internalDrag = 0;
        d->dragTarget = None;
    }
}

static void dispatch(JNIEnv *env, jobject display, DisplayData *d, XEvent *e)
{
    if (d->hasShm && e->type == d->shmEventBase + ShmCompletion) {
        (*env)->CallVoidMethod(env, display, midShmCompletion, (jint)((XShmCompletionEvent *)e)->drawable);
        return;
    }
    if (e->type == SelectionNotify) {
        handleSelectionNotify(env, display, d, &e->xselection);
        return;
    }
    if (e->type == PropertyNotify && d->clipIncr && e->xproperty.window == d->clipWindow
        && e->xproperty.atom == d->atoms[A_FLOAT_SELECTION] && e->xproperty.state == PropertyNewValue) {
        readSelection(env, display, d, d->clipWindow, d->atoms[A_FLOAT_SELECTION], 1);
        return;
    }
    jobject h = findWindow(env, d, e->xany.window);
    if (h == NULL) {
        return;
    }
    switch (e->type) {
    case Expose:
        if (e->xexpose.width > 0 && e->xexpose.height > 0) {
            (*env)->CallVoidMethod(env, h, midExposed, e->xexpose.x, e->xexpose.y, e->xexpose.width,
                                   e->xexpose.height);
        }
        break;
    case ConfigureNotify: {
        int x = e->xconfigure.x, y = e->xconfigure.y;
        Window child;
        if (!e->xconfigure.send_event) {
            XTranslateCoordinates(d->dpy, e->xconfigure.window, d->root, 0, 0, &x, &y, &child);
        }
        (*env)->CallVoidMethod(env, h, midMoved, x, y);
        (*env)->CallVoidMethod(env, h, midResized, e->xconfigure.width, e->xconfigure.height);
        break;
    }
    case MapNotify:
        (*env)->CallVoidMethod(env, h, midShown);
        break;
    case UnmapNotify:
        (*env)->CallVoidMethod(env, h, midHidden);
        break;
    case FocusIn:
        if (e->xfocus.mode == NotifyNormal || e->xfocus.mode == NotifyWhileGrabbed) {
            (*env)->CallVoidMethod(env, h, midActivated);
        }
        break;
    case FocusOut:
        if (e->xfocus.mode == NotifyNormal || e->xfocus.mode == NotifyWhileGrabbed) {
            (*env)->CallVoidMethod(env, h, midDeactivated);
        }
        break;
    case PropertyNotify:
        if (e->xproperty.atom == d->atoms[A_NET_WM_STATE]) {
            readWmState(env, d, h, e->xproperty.window);
        }
        break;
    case ClientMessage:
        if (e->xclient.message_type == d->atoms[A_WM_PROTOCOLS]
            && (Atom)e->xclient.data.l[0] == d->atoms[A_WM_DELETE_WINDOW]) {
            (*env)->CallVoidMethod(env, h, midClose);
        } else {
            handleXdnd(env, d, h, &e->xclient);
        }
        break;
    case ButtonPress:
    case ButtonRelease: {
        XButtonEvent *b = &e->xbutton;
        if (b->button >= 4 && b->button <= 5) {
            if (e->type == ButtonPress) {
                (*env)->CallVoidMethod(env, h, midWheel, (jlong)b->time, 0, JNI_TRUE, (jint)b->state, b->x, b->y,
                                       b->x_root, b->y_root, b->button == 4 ? -1 : 1);
            }
            break;
        }
        if (b->button >= 6 && b->button <= 7) {
            break;
        }
        if (e->type == ButtonPress) {
            if (b->button == d->lastButton && b->time - d->lastClickTime < 400 && abs(b->x - d->lastClickX) < 4
                && abs(b->y - d->lastClickY) < 4) {
                d->clickCount++;
            } else {
                d->clickCount = 0;
            }
            d->lastButton = b->button;
            d->lastClickTime = b->time;
            d->lastClickX = b->x;
            d->lastClickY = b->y;
        } else if (d->internalDrag) {
            internalDrag(env, d, e, 1);
            break;
        }
        (*env)->CallVoidMethod(env, h, e->type == ButtonPress ? midPressed : midReleased, (jlong)b->time, 0, JNI_TRUE,
                               (jint)b->state, (jint)b->button, b->x, b->y, b->x_root, b->y_root, d->clickCount);
        break;
    }
    case MotionNotify:
        if (d->internalDrag) {
            internalDrag(env, d, e, 0);
            break;
        }
        (*env)->CallVoidMethod(env, h, midMotion, (jlong)e->xmotion.time, 0, JNI_TRUE, (jint)e->xmotion.state,
                               e->xmotion.x, e->xmotion.y, e->xmotion.x_root, e->xmotion.y_root);
        break;
    case EnterNotify:
    case LeaveNotify:
        if (e->xcrossing.mode == NotifyNormal) {
            (*env)->CallVoidMethod(env, h, e->type == EnterNotify ? midEnter : midExit, (jlong)e->xcrossing.time, 0,
                                   JNI_TRUE, (jint)e->xcrossing.state, e->xcrossing.x, e->xcrossing.y,
                                   e->xcrossing.x_root, e->xcrossing.y_root);
        }
        break;
    case KeyPress:
    case KeyRelease: {
        XKeyEvent *k = &e->xkey;
        char text[16];
        KeySym sym = NoSymbol;
        XLookupString(k, text, sizeof(text), &sym, NULL);
        int code = k->keycode & 0xff;
        if (e->type == KeyPress) {
            jboolean repeat = d->keysDown[code] ? JNI_TRUE : JNI_FALSE;
            d->keysDown[code] = 1;
            (*env)->CallVoidMethod(env, h, midKeyPressed, (jlong)k->time, 0, JNI_TRUE, (jint)k->state, code, (jint)sym,
                                   keyUnicode(sym), repeat);
        } else {
            d->keysDown[code] = 0;
            (*env)->CallVoidMethod(env, h, midKeyReleased, (jlong)k->time, 0, JNI_TRUE, (jint)k->state, code,
                                   (jint)sym, keyUnicode(sym));
        }
        break;
    }
    default:
        break;
    }
}

JNIEXPORT void JNICALL FN(X11Display, pumpEvents)(JNIEnv *env, jobject self, jlong p)
{
    DisplayData *d = DD(p);
    struct pollfd fds[2] = { { ConnectionNumber(d->dpy), POLLIN, 0 }, { d->wake[0], POLLIN, 0 } };
    while (!d->stop) {
        while (!d->stop && XPending(d->dpy) > 0) {
            XEvent e;
            XNextEvent(d->dpy, &e);
            (*env)->PushLocalFrame(env, 32);
            dispatch(env, self, d, &e);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionDescribe(env);
                (*env)->ExceptionClear(env);
            }
            (*env)->PopLocalFrame(env, NULL);
        }
        if (!d->stop) {
            poll(fds, 2, 100);
        }
    }
}
