/*
 * base-file-notification-linux: the inotify back end of
 * com.drarovan.base.file_notification.linux.LinuxFileNotificationSystem.
 *
 * Each watcher owns an inotify descriptor that is registered with one epoll
 * descriptor; readNotifications() waits on it on the "inotify" thread and calls
 * back fileCreated, fileModified and fileDeleted on the watcher, with the
 * file's path relative to the watched directory.
 */
#include <jni.h>
#include <dirent.h>
#include <errno.h>
#include <limits.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/epoll.h>
#include <sys/inotify.h>
#include <sys/stat.h>
#include <unistd.h>

/* The event bits of FileNotificationSystem. */
#define EVENT_CREATED 1
#define EVENT_MODIFIED 2
#define EVENT_DELETED 4

typedef struct Dir
{
    int wd;
    char *path; /* relative to the watched directory, "" for itself */
} Dir;

typedef struct Watch
{
    struct Watch *next;
    jlong id;
    jobject watcher;
    int fd;
    int events;
    int recursive;
    volatile int stopAdding;
    char *root;
    Dir *dirs;
    int dirCount;
    int dirCapacity;
} Watch;

static pthread_mutex_t lock;
static int epollFd = -1;
static Watch *watches;
static jlong nextId = 1;
static jmethodID createdMethod, modifiedMethod, deletedMethod;

static Watch *findWatch(jlong id)
{
    for (Watch *w = watches; w; w = w->next)
        if (w->id == id)
            return w;
    return NULL;
}

static uint32_t maskFor(const Watch *w)
{
    uint32_t mask = IN_DONT_FOLLOW;
    if (w->events & EVENT_CREATED)
        mask |= IN_CREATE | IN_MOVED_TO;
    if (w->events & EVENT_MODIFIED)
        mask |= IN_MODIFY;
    if (w->events & EVENT_DELETED)
        mask |= IN_DELETE | IN_MOVED_FROM;
    if (w->recursive)
        mask |= IN_CREATE | IN_MOVED_TO;
    return mask;
}

static char *joinPath(const char *dir, const char *name)
{
    size_t length = strlen(dir) + strlen(name) + 2;
    char *path = malloc(length);
    snprintf(path, length, "%s%s%s", dir, *dir ? "/" : "", name);
    return path;
}

/* Adds a watch for the directory at the relative path; returns 0 when it cannot be watched. */
static int addDir(Watch *w, const char *relative)
{
    char *absolute = joinPath(w->root, relative);
    int wd = inotify_add_watch(w->fd, absolute, maskFor(w) | IN_ONLYDIR);
    free(absolute);
    if (wd < 0)
        return 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < w->dirCount; i++)
    {
        if (w->dirs[i].wd == wd)
        {
            pthread_mutex_unlock(&lock);
            return 1;
        }
    }
    if (w->dirCount == w->dirCapacity)
    {
        w->dirCapacity = w->dirCapacity ? w->dirCapacity * 2 : 16;
        w->dirs = realloc(w->dirs, w->dirCapacity * sizeof(Dir));
    }
    w->dirs[w->dirCount].wd = wd;
    w->dirs[w->dirCount].path = strdup(relative);
    w->dirCount++;
    pthread_mutex_unlock(&lock);
    return 1;
}

static void removeDir(Watch *w, int wd)
{
    for (int i = 0; i < w->dirCount; i++)
    {
        if (w->dirs[i].wd == wd)
        {
            free(w->dirs[i].path);
            w->dirs[i] = w->dirs[--w->dirCount];
            return;
        }
    }
}

static const char *dirPath(Watch *w, int wd)
{
    for (int i = 0; i < w->dirCount; i++)
    {
        if (w->dirs[i].wd == wd)
            return w->dirs[i].path;
    }
    return NULL;
}

static int isDirectory(Watch *w, const char *relative, const struct dirent *entry)
{
    if (entry->d_type != DT_UNKNOWN)
        return entry->d_type == DT_DIR;
    char *absolute = joinPath(w->root, relative);
    struct stat st;
    int result = lstat(absolute, &st) == 0 && S_ISDIR(st.st_mode);
    free(absolute);
    return result;
}

static void report(JNIEnv *env, Watch *w, jmethodID method, const char *path)
{
    jstring name = (*env)->NewStringUTF(env, path);
    (*env)->CallVoidMethod(env, w->watcher, method, name);
    if ((*env)->ExceptionCheck(env))
    {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, name);
}

/*
 * Watches every directory below the relative path. With env set, each entry found is
 * reported as created: it was made in a new directory before its watch was in place.
 */
static void addHierarchy(JNIEnv *env, Watch *w, const char *relative)
{
    char *absolute = joinPath(w->root, relative);
    DIR *dir = opendir(absolute);
    free(absolute);
    if (!dir)
        return;
    struct dirent *entry;
    while (!w->stopAdding && (entry = readdir(dir)) != NULL)
    {
        if (strcmp(entry->d_name, ".") == 0 || strcmp(entry->d_name, "..") == 0)
            continue;
        char *child = joinPath(relative, entry->d_name);
        if (env && (w->events & EVENT_CREATED))
            report(env, w, createdMethod, child);
        if (isDirectory(w, child, entry) && addDir(w, child))
            addHierarchy(env, w, child);
        free(child);
    }
    closedir(dir);
}

JNIEXPORT void JNICALL Java_com_drarovan_base_file_1notification_linux_LinuxFileNotificationSystem_init(
    JNIEnv *env, jclass cls)
{
    pthread_mutexattr_t attr;
    pthread_mutexattr_init(&attr);
    /* A listener may close its watcher from inside a callback, on the reading thread. */
    pthread_mutexattr_settype(&attr, PTHREAD_MUTEX_RECURSIVE);
    pthread_mutex_init(&lock, &attr);
    pthread_mutexattr_destroy(&attr);
    epollFd = epoll_create1(EPOLL_CLOEXEC);

    jclass watcherClass = (*env)->FindClass(env, "com/drarovan/base/file_notification/linux/LinuxFileSystemWatcher");
    createdMethod = (*env)->GetMethodID(env, watcherClass, "fileCreated", "(Ljava/lang/String;)V");
    modifiedMethod = (*env)->GetMethodID(env, watcherClass, "fileModified", "(Ljava/lang/String;)V");
    deletedMethod = (*env)->GetMethodID(env, watcherClass, "fileDeleted", "(Ljava/lang/String;)V");
}

static void dispatch(JNIEnv *env, Watch *w, const struct inotify_event *event)
{
    if (event->mask & IN_IGNORED)
    {
        removeDir(w, event->wd);
        return;
    }
    const char *dir = dirPath(w, event->wd);
    if (!dir || event->len == 0)
        return;
    char *path = joinPath(dir, event->name);
    if (event->mask & (IN_CREATE | IN_MOVED_TO))
    {
        if (w->events & EVENT_CREATED)
            report(env, w, createdMethod, path);
        if (w->recursive && (event->mask & IN_ISDIR) && addDir(w, path))
            addHierarchy(env, w, path);
    }
    else if ((event->mask & IN_MODIFY) && (w->events & EVENT_MODIFIED))
        report(env, w, modifiedMethod, path);
    else if ((event->mask & (IN_DELETE | IN_MOVED_FROM)) && (w->events & EVENT_DELETED))
        report(env, w, deletedMethod, path);
    free(path);
}

JNIEXPORT void JNICALL Java_com_drarovan_base_file_1notification_linux_LinuxFileNotificationSystem_readNotifications(
    JNIEnv *env, jclass cls)
{
    char buffer[64 * (sizeof(struct inotify_event) + NAME_MAX + 1)]
        __attribute__((aligned(__alignof__(struct inotify_event))));
    struct epoll_event ready[16];
    for (;;)
    {
        int count = epoll_wait(epollFd, ready, 16, -1);
        if (count < 0)
        {
            if (errno == EINTR)
                continue;
            return;
        }
        for (int i = 0; i < count; i++)
        {
            pthread_mutex_lock(&lock);
            Watch *w = findWatch((jlong) ready[i].data.u64);
            ssize_t length = w ? read(w->fd, buffer, sizeof buffer) : 0;
            for (char *p = buffer; p < buffer + length;)
            {
                const struct inotify_event *event = (const struct inotify_event *) p;
                p += sizeof(struct inotify_event) + event->len;
                /* The listener may have closed the watcher in the last callback. */
                if ((w = findWatch((jlong) ready[i].data.u64)) == NULL)
                    break;
                dispatch(env, w, event);
            }
            pthread_mutex_unlock(&lock);
        }
    }
}

JNIEXPORT jlong JNICALL Java_com_drarovan_base_file_1notification_linux_LinuxFileSystemWatcher_create(
    JNIEnv *env, jobject self, jstring path, jint events, jboolean recursive)
{
    const char *root = (*env)->GetStringUTFChars(env, path, NULL);
    Watch *w = calloc(1, sizeof(Watch));
    w->root = strdup(root);
    (*env)->ReleaseStringUTFChars(env, path, root);
    w->events = events;
    w->recursive = recursive;
    w->fd = inotify_init1(IN_NONBLOCK | IN_CLOEXEC);

    pthread_mutex_lock(&lock);
    if (w->fd < 0 || !addDir(w, ""))
    {
        pthread_mutex_unlock(&lock);
        if (w->fd >= 0)
            close(w->fd);
        free(w->root);
        free(w->dirs);
        free(w);
        return 0;
    }
    w->id = nextId++;
    w->watcher = (*env)->NewGlobalRef(env, self);
    w->next = watches;
    watches = w;
    struct epoll_event ev = { .events = EPOLLIN, .data.u64 = (uint64_t) w->id };
    epoll_ctl(epollFd, EPOLL_CTL_ADD, w->fd, &ev);
    pthread_mutex_unlock(&lock);
    return w->id;
}

JNIEXPORT void JNICALL Java_com_drarovan_base_file_1notification_linux_LinuxFileSystemWatcher_addSubHierarchyWatchers(
    JNIEnv *env, jclass cls, jlong handle)
{
    pthread_mutex_lock(&lock);
    Watch *w = findWatch(handle);
    pthread_mutex_unlock(&lock);
    /* The watch stays until destroy(), which close() calls only after this walk has ended. */
    if (w)
        addHierarchy(NULL, w, "");
}

JNIEXPORT void JNICALL Java_com_drarovan_base_file_1notification_linux_LinuxFileSystemWatcher_stopAddingSubHierarchyWatchers(
    JNIEnv *env, jclass cls, jlong handle)
{
    pthread_mutex_lock(&lock);
    Watch *w = findWatch(handle);
    if (w)
        w->stopAdding = 1;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_drarovan_base_file_1notification_linux_LinuxFileSystemWatcher_destroy(
    JNIEnv *env, jclass cls, jlong handle)
{
    pthread_mutex_lock(&lock);
    for (Watch **link = &watches; *link; link = &(*link)->next)
    {
        Watch *w = *link;
        if (w->id != handle)
            continue;
        *link = w->next;
        epoll_ctl(epollFd, EPOLL_CTL_DEL, w->fd, NULL);
        close(w->fd);
        (*env)->DeleteGlobalRef(env, w->watcher);
        for (int i = 0; i < w->dirCount; i++)
            free(w->dirs[i].path);
        free(w->dirs);
        free(w->root);
        free(w);
        break;
    }
    pthread_mutex_unlock(&lock);
}
