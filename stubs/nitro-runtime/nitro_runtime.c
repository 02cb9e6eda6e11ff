/*
 * Stand-in of the native Nitro runtime of the audio engine (which is not rebuilt here): the C symbols that
 * RuntimeDeclarations' prelude declares, with plain working bodies, so that compiled Nitro IR runs under lli.
 * The tests build it with gcc into a shared library that lli loads (lli -load=libnitro-runtime.so).
 */
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>

void nitro_assertion_failed(const char *device_name, const char *source_location, const char *pretty_function_name,
                            const char *expression, const char *message, int32_t line, int32_t column,
                            const _Bool *ignore_this_assertion) {
    if (ignore_this_assertion && *ignore_this_assertion) {
        return;
    }
    fprintf(stderr, "%s: %s:%d:%d: assertion failed in %s: %s %s\n", device_name, source_location, line, column,
            pretty_function_name, expression, message ? message : "");
    abort();
}

void nitro_dbg_print_string(const char *message) { printf("%s", message); }
void nitro_dbg_print_int(int32_t number) { printf("%d", number); }
void nitro_dbg_print_float(float number) { printf("%g", number); }
void nitro_dbg_print_double(double number) { printf("%g", number); }
void nitro_dbg_print_endl(void) { printf("\n"); fflush(stdout); }

void nitro_dbg_check_bounds_i64(int32_t upper_bound, int64_t index, int32_t line, int32_t column,
                                const char *device_name, const char *source_location, const char *pretty_function_name) {
    if (index < 0 || index >= upper_bound) {
        fprintf(stderr, "%s: %s:%d:%d: index %lld out of bounds 0..%d in %s\n", device_name, source_location, line,
                column, (long long) index, upper_bound, pretty_function_name);
        abort();
    }
}

float nitro_cpp_atan_f32(float x) { return atanf(x); }
double nitro_cpp_atan_f64(double x) { return atan(x); }

/* Real FFT of n values into n/2 complex bins (re, im interleaved; bin n/2's real part in slot 1), and back. */
static void fft_forward(const float *in, float *out, int n) {
    for (int k = 0; k < n / 2; k++) {
        double re = 0, im = 0;
        for (int t = 0; t < n; t++) {
            re += in[t] * cos(2 * M_PI * k * t / n);
            im -= in[t] * sin(2 * M_PI * k * t / n);
        }
        out[2 * k] = (float) re;
        out[2 * k + 1] = (float) im;
    }
    double nyquist = 0;
    for (int t = 0; t < n; t++) {
        nyquist += (t % 2 ? -1 : 1) * in[t];
    }
    out[1] = (float) nyquist;
}

static void fft_backward(const float *in, float *out, int n) {
    for (int t = 0; t < n; t++) {
        double v = in[0] + (t % 2 ? -1 : 1) * in[1];
        for (int k = 1; k < n / 2; k++) {
            v += 2 * (in[2 * k] * cos(2 * M_PI * k * t / n) - in[2 * k + 1] * sin(2 * M_PI * k * t / n));
        }
        out[t] = (float) v;
    }
}

/* Window types: 0 rectangular, 1 Hann, 2 Hamming, 3 Blackman; is_sqrt gives the square root of each value. */
static void window_fill(float *buffer, int n, int32_t window_type, _Bool is_sqrt) {
    for (int i = 0; i < n; i++) {
        double x = 2 * M_PI * i / n;
        double w = window_type == 1 ? 0.5 - 0.5 * cos(x)
                 : window_type == 2 ? 0.54 - 0.46 * cos(x)
                 : window_type == 3 ? 0.42 - 0.5 * cos(x) + 0.08 * cos(2 * x) : 1.0;
        buffer[i] = (float) (is_sqrt ? sqrt(w) : w);
    }
}

#define NITRO_SIZE(n) \
    void nitro_fft_forward_##n(const float *values_in, float *complex_out) { fft_forward(values_in, complex_out, n); } \
    void nitro_fft_backward_##n(const float *complex_in, float *values_out) { fft_backward(complex_in, values_out, n); } \
    void nitro_window_fill_buffer_##n(float *window_buffer, int32_t window_type, _Bool is_sqrt) { \
        window_fill(window_buffer, n, window_type, is_sqrt); \
    }
NITRO_SIZE(128)
NITRO_SIZE(256)
NITRO_SIZE(512)
NITRO_SIZE(1024)
NITRO_SIZE(2048)
NITRO_SIZE(4096)
NITRO_SIZE(8192)

/* Linear interpolation between two samples; the sub-sample position is in 1/65536ths. */
float nitro_fir_lookup_mono(int32_t sub_sample_position, const float *p_buffer, int32_t offset) {
    float frac = (sub_sample_position & 0xFFFF) / 65536.0f;
    const float *p = p_buffer + offset + (sub_sample_position >> 16);
    return p[0] + (p[1] - p[0]) * frac;
}
