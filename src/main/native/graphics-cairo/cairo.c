/* JNI binding to cairo for com.drarovan.graphics.cairo.Cairo: image surfaces over native memory, contexts, PNG. */
#include <jni.h>
#include <stdint.h>
#include <string.h>
#include <cairo.h>

#define FN(name) Java_com_drarovan_graphics_cairo_Cairo_##name
#define PTR(x) ((void *)(intptr_t)(x))

JNIEXPORT jint JNICALL FN(formatStrideForWidth)(JNIEnv *env, jclass c, jint format, jint width)
{
    return cairo_format_stride_for_width((cairo_format_t)format, width);
}

JNIEXPORT jlong JNICALL FN(imageSurfaceCreateForData)(JNIEnv *env, jclass c, jlong data, jint format, jint width,
                                                      jint height, jint stride)
{
    return (jlong)(intptr_t)cairo_image_surface_create_for_data(PTR(data), (cairo_format_t)format, width, height,
                                                                stride);
}

JNIEXPORT void JNICALL FN(surfaceDestroy)(JNIEnv *env, jclass c, jlong surface)
{
    cairo_surface_destroy(PTR(surface));
}

JNIEXPORT jlong JNICALL FN(create)(JNIEnv *env, jclass c, jlong surface)
{
    return (jlong)(intptr_t)cairo_create(PTR(surface));
}

JNIEXPORT void JNICALL FN(destroy)(JNIEnv *env, jclass c, jlong cr)
{
    cairo_surface_flush(cairo_get_target(PTR(cr)));
    cairo_destroy(PTR(cr));
}

JNIEXPORT void JNICALL FN(setOperator)(JNIEnv *env, jclass c, jlong cr, jint op)
{
    cairo_set_operator(PTR(cr), (cairo_operator_t)op);
}

JNIEXPORT void JNICALL FN(setSourceSurface)(JNIEnv *env, jclass c, jlong cr, jlong surface, jdouble x, jdouble y)
{
    cairo_set_source_surface(PTR(cr), PTR(surface), x, y);
}

JNIEXPORT void JNICALL FN(setSourceRgb)(JNIEnv *env, jclass c, jlong cr, jdouble r, jdouble g, jdouble b)
{
    cairo_set_source_rgb(PTR(cr), r, g, b);
}

JNIEXPORT void JNICALL FN(rectangle)(JNIEnv *env, jclass c, jlong cr, jdouble x, jdouble y, jdouble w, jdouble h)
{
    cairo_rectangle(PTR(cr), x, y, w, h);
}

JNIEXPORT void JNICALL FN(fill)(JNIEnv *env, jclass c, jlong cr)
{
    cairo_fill(PTR(cr));
}

JNIEXPORT void JNICALL FN(moveTo)(JNIEnv *env, jclass c, jlong cr, jdouble x, jdouble y)
{
    cairo_move_to(PTR(cr), x, y);
}

JNIEXPORT void JNICALL FN(showText)(JNIEnv *env, jclass c, jlong cr, jstring text, jdouble size)
{
    const char *utf = (*env)->GetStringUTFChars(env, text, NULL);
    cairo_set_font_size(PTR(cr), size);
    cairo_show_text(PTR(cr), utf);
    (*env)->ReleaseStringUTFChars(env, text, utf);
}

/* Decodes a PNG once: { surface, width, height }, or NULL when it can't be read. The caller paints from the surface
   (pngPaint) and frees it with surfaceDestroy. */
JNIEXPORT jlongArray JNICALL FN(pngLoad)(JNIEnv *env, jclass c, jstring path)
{
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    cairo_surface_t *png = cairo_image_surface_create_from_png(file);
    (*env)->ReleaseStringUTFChars(env, path, file);
    if (cairo_surface_status(png) != CAIRO_STATUS_SUCCESS) {
        cairo_surface_destroy(png);
        return NULL;
    }
    jlong loaded[3] = { (jlong)(intptr_t)png, cairo_image_surface_get_width(png), cairo_image_surface_get_height(png) };
    jlongArray result = (*env)->NewLongArray(env, 3);
    (*env)->SetLongArrayRegion(env, result, 0, 3, loaded);
    return result;
}

/* Paints a loaded PNG as ARGB32 into its width x height pixels at data, rows of 4 * width bytes. */
JNIEXPORT void JNICALL FN(pngPaint)(JNIEnv *env, jclass c, jlong png, jlong data)
{
    int width = cairo_image_surface_get_width(PTR(png));
    int height = cairo_image_surface_get_height(PTR(png));
    cairo_surface_t *target = cairo_image_surface_create_for_data(PTR(data), CAIRO_FORMAT_ARGB32, width, height,
                                                                  4 * width);
    cairo_t *cr = cairo_create(target);
    cairo_set_operator(cr, CAIRO_OPERATOR_SOURCE);
    cairo_set_source_surface(cr, PTR(png), 0, 0);
    cairo_paint(cr);
    cairo_destroy(cr);
    cairo_surface_flush(target);
    cairo_surface_destroy(target);
}
