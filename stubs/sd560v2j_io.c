/*
 * Stand-in for the emulator driver library sd560v2j_io.so (JNI) and for the XDS560v2 emulators
 * behind it, which can't be had here. The build compiles it into stubs/sd560v2j_io.so.
 *
 * The attached emulators are read from emulators.txt in the working directory, one a line: the
 * serial number as the device reports it and, for an emulator on the Ethernet adapter, its
 * address. USB port n is the emulator on line n (blank and # lines aside). Each emulator keeps its
 * settings as name=value lines in <serial>.settings in the working directory, written on first use.
 */
#include <jni.h>
#include <ctype.h>
#include <dirent.h>
#include <signal.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define EMULATOR_FILE "emulators.txt"
#define MAX_EMULATORS 16
#define MAX_SLOTS 10
#define SERIAL_LEN 17
#define OUT_LEN 4096

struct emulator { char serial[64]; char address[64]; };
/* A client slot of the server: port -1 is the driver, 0..15 an emulator on that USB port. */
struct slot { int used; int port; };
struct counters { long h2t_pkt, h2t_bytes, h2t_large, t2h_pkt, t2h_bytes, t2h_large; };

static struct slot slots[MAX_SLOTS];
static struct counters counts[MAX_EMULATORS];
static unsigned char echo_buf[MAX_EMULATORS][512];

static const char *names[] = { "firmware", "safemode", "product", "ipaddr", "hostname" };
#define NSETTINGS 5

static int read_emulators(struct emulator *emu)
{
    char line[256];
    int n = 0;
    FILE *f = fopen(EMULATOR_FILE, "r");
    if (!f)
        return 0;
    while (n < MAX_EMULATORS && fgets(line, sizeof line, f)) {
        emu[n].serial[0] = emu[n].address[0] = 0;
        if (sscanf(line, "%63s %63s", emu[n].serial, emu[n].address) < 1 || emu[n].serial[0] == '#')
            continue;
        n++;
    }
    fclose(f);
    return n;
}

static void throw_msg(JNIEnv *env, const char *msg)
{
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/Exception"), msg);
}

static jfieldID handle_field(JNIEnv *env, jobject self)
{
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "handle", "I");
}

/* The slot held by this wrapper, or -1 after throwing when it holds none. */
static int open_slot(JNIEnv *env, jobject self, int need_emulator)
{
    int h = (*env)->GetIntField(env, self, handle_field(env, self));
    if (h < 0 || !slots[h].used) {
        throw_msg(env, "ERR: DEVICE NOT OPEN");
        return -1;
    }
    if (need_emulator && slots[h].port < 0) {
        throw_msg(env, "ERR: NO EMULATOR OPEN");
        return -1;
    }
    return h;
}

JNIEXPORT void JNICALL Java_normefen_dtc_DtcWrapper_close(JNIEnv *env, jobject self)
{
    jfieldID fid = handle_field(env, self);
    int h = (*env)->GetIntField(env, self, fid);
    if (h >= 0)
        slots[h].used = 0;
    (*env)->SetIntField(env, self, fid, -1);
}

JNIEXPORT void JNICALL Java_normefen_dtc_DtcWrapper_open(JNIEnv *env, jobject self, jstring jaddress, jstring jserver)
{
    struct emulator emu[MAX_EMULATORS];
    char msg[256];
    const char *address = (*env)->GetStringUTFChars(env, jaddress, NULL);
    const char *server = (*env)->GetStringUTFChars(env, jserver, NULL);
    int port = -2, h;

    if (strncmp(address, "\\\\.\\XDS560V2U_PIPE", 18) == 0)
        port = -1;
    else if (strncmp(address, "\\\\.\\SD560", 9) == 0 && isdigit((unsigned char)address[9]))
        port = atoi(address + 9);
    if (strcmp(server, "dtc_io") != 0)
        snprintf(msg, sizeof msg, "ERR: UNKNOWN SERVER %s", server);
    else if (port == -2)
        snprintf(msg, sizeof msg, "ERR: INVALID DEVICE NAME %s", address);
    else if (port >= read_emulators(emu))
        snprintf(msg, sizeof msg, "ERR: NO EMULATOR CONNECTED ON USB PORT %d", port);
    else
        msg[0] = 0;
    (*env)->ReleaseStringUTFChars(env, jaddress, address);
    (*env)->ReleaseStringUTFChars(env, jserver, server);
    if (msg[0]) {
        throw_msg(env, msg);
        return;
    }
    Java_normefen_dtc_DtcWrapper_close(env, self);
    for (h = 0; h < MAX_SLOTS && slots[h].used; h++)
        ;
    if (h == MAX_SLOTS) {
        throw_msg(env, "ERR: NO FREE CLIENT SLOT ON THE SERVER");
        return;
    }
    slots[h].used = 1;
    slots[h].port = port;
    (*env)->SetIntField(env, self, handle_field(env, self), h);
}

JNIEXPORT jint JNICALL Java_normefen_dtc_DtcWrapper_getUsbDeviceCount(JNIEnv *env, jobject self)
{
    struct emulator emu[MAX_EMULATORS];
    if (open_slot(env, self, 0) < 0)
        return 0;
    return read_emulators(emu);
}

JNIEXPORT jstring JNICALL Java_normefen_dtc_DtcWrapper_getSerialNum(JNIEnv *env, jobject self, jint n)
{
    struct emulator emu[MAX_EMULATORS];
    if (open_slot(env, self, 0) < 0)
        return NULL;
    if (n < 0 || n >= read_emulators(emu)) {
        throw_msg(env, "ERR: INVALID DEVICE NUMBER");
        return NULL;
    }
    return (*env)->NewStringUTF(env, emu[n].serial);
}

/* Sends a test pattern to the emulator, which echoes it, reads it back and compares. */
JNIEXPORT void JNICALL Java_normefen_dtc_DtcWrapper_testLoopBack(JNIEnv *env, jobject self)
{
    struct emulator emu[MAX_EMULATORS];
    unsigned char tx[512], rx[512];
    int h = open_slot(env, self, 1), port, len, i;
    struct counters *c;
    if (h < 0)
        return;
    port = slots[h].port;
    if (port >= read_emulators(emu)) {
        throw_msg(env, "ERR: EMULATOR DISCONNECTED");
        return;
    }
    c = &counts[port];
    len = 64 * (1 + c->h2t_pkt % 8);
    for (i = 0; i < len; i++)
        tx[i] = (unsigned char)(c->h2t_pkt + i * 31);
    memcpy(echo_buf[port], tx, len);
    c->h2t_pkt++;
    c->h2t_bytes += len;
    if (len > c->h2t_large)
        c->h2t_large = len;
    usleep(10000); /* the round trip over USB */
    memcpy(rx, echo_buf[port], len);
    c->t2h_pkt++;
    c->t2h_bytes += len;
    if (len > c->t2h_large)
        c->t2h_large = len;
    if (memcmp(tx, rx, len) != 0)
        throw_msg(env, "ERR: USB LOOPBACK DATA MISMATCH");
}

JNIEXPORT void JNICALL Java_normefen_dtc_DtcWrapper_rebound(JNIEnv *env, jobject self)
{
    open_slot(env, self, 1);
}

JNIEXPORT void JNICALL Java_normefen_dtc_DtcWrapper_statusEEOS(JNIEnv *env, jobject self)
{
    open_slot(env, self, 1);
}

static void set_long(JNIEnv *env, jobject o, const char *name, long v)
{
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "J"), v);
}

JNIEXPORT jobject JNICALL Java_normefen_dtc_DtcWrapper_getClientStats(JNIEnv *env, jobject self, jint server, jint client)
{
    struct counters none = { 0, 0, 0, 0, 0, 0 }, *c;
    jclass cls;
    jobject st;
    if (server != 0 || client < 0 || client >= MAX_SLOTS || !slots[client].used)
        return NULL;
    c = slots[client].port < 0 ? &none : &counts[slots[client].port];
    cls = (*env)->FindClass(env, "normefen/dtc/XDS560_CLIENT_STATS");
    st = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    (*env)->SetIntField(env, st, (*env)->GetFieldID(env, cls, "Version", "I"), 2);
    set_long(env, st, "m_h2t_pktcount", c->h2t_pkt);
    set_long(env, st, "m_h2t_totalbytes", c->h2t_bytes);
    set_long(env, st, "m_h2t_largestpkt", c->h2t_large);
    set_long(env, st, "m_t2h_pktcount", c->t2h_pkt);
    set_long(env, st, "m_t2h_totalbytes", c->t2h_bytes);
    set_long(env, st, "m_t2h_largestpkt", c->t2h_large);
    set_long(env, st, "m_t2h_maxmemallocated", c->t2h_large);
    set_long(env, st, "m_h2t_maxmemallocated", c->h2t_large);
    return st;
}

/* Ends the running stand-in server that was started with -n<port>. */
JNIEXPORT jboolean JNICALL Java_normefen_usb_io_Pipe_1POSIX_jKillProcess(JNIEnv *env, jobject self, jstring jport)
{
    const char *port = (*env)->GetStringUTFChars(env, jport, NULL);
    char path[300], args[1024], want[32], *a, *base;
    int killed = 0, is_server, has_port;
    struct dirent *d;
    DIR *proc = opendir("/proc");
    snprintf(want, sizeof want, "-n%s", port);
    (*env)->ReleaseStringUTFChars(env, jport, port);
    while (proc && (d = readdir(proc))) {
        FILE *f;
        size_t len;
        if (!isdigit((unsigned char)d->d_name[0]) || atoi(d->d_name) == getpid())
            continue;
        snprintf(path, sizeof path, "/proc/%s/cmdline", d->d_name);
        if (!(f = fopen(path, "r")))
            continue;
        len = fread(args, 1, sizeof args - 1, f);
        fclose(f);
        args[len] = 0;
        is_server = has_port = 0;
        for (a = args; a < args + len; a += strlen(a) + 1) {
            base = strrchr(a, '/');
            if (strcmp(base ? base + 1 : a, "sd560v2u_server") == 0)
                is_server = 1;
            if (strcmp(a, want) == 0)
                has_port = 1;
        }
        if (is_server && has_port && kill(atoi(d->d_name), SIGTERM) == 0)
            killed = 1;
    }
    if (proc)
        closedir(proc);
    return killed ? JNI_TRUE : JNI_FALSE;
}

/* ---- configuration commands (DtcConfWrapper) ---- */

static void defaults(const struct emulator *e, char val[][128])
{
    const char *t = strchr(e->serial, '(');
    snprintf(val[0], 128, "2.2.0.5");
    snprintf(val[1], 128, "false");
    snprintf(val[2], 128, "XDS560V2 %s", !t ? "STM" : strncmp(t, "(TVLR)", 6) == 0 ? "TRAVELER"
                                          : strncmp(t, "(PRO)", 5) == 0 ? "PRO" : "STM");
    snprintf(val[3], 128, "%s", e->address[0] ? e->address : "0.0.0.0");
    snprintf(val[4], 128, "sd560v2-%.6s", e->serial + 11);
}

static void settings_file(const struct emulator *e, char *path)
{
    snprintf(path, 64, "%.*s.settings", SERIAL_LEN, e->serial);
}

static void save(const struct emulator *e, char val[][128])
{
    char path[64];
    int i;
    FILE *f;
    settings_file(e, path);
    if (!(f = fopen(path, "w")))
        return;
    for (i = 0; i < NSETTINGS; i++)
        fprintf(f, "%s=%s\n", names[i], val[i]);
    fclose(f);
}

static int find_setting(const char *name, size_t len)
{
    int i;
    for (i = 0; i < NSETTINGS; i++)
        if (strlen(names[i]) == len && strncmp(names[i], name, len) == 0)
            return i;
    return -1;
}

static void load(const struct emulator *e, char val[][128])
{
    char path[64], line[256], *eq;
    int i;
    FILE *f;
    settings_file(e, path);
    defaults(e, val);
    if (!(f = fopen(path, "r"))) {
        save(e, val);
        return;
    }
    while (fgets(line, sizeof line, f)) {
        line[strcspn(line, "\r\n")] = 0;
        if ((eq = strchr(line, '=')) && (i = find_setting(line, eq - line)) >= 0)
            snprintf(val[i], 128, "%s", eq + 1);
    }
    fclose(f);
}

static int valid_version(const char *v)
{
    int a, b, c, d, n = -1;
    return sscanf(v, "%d.%d.%d.%d%n", &a, &b, &c, &d, &n) == 4 && v[n] == 0;
}

static void run_command(const char *cmd, const char *address, const char *adapter, const char *args, char *out)
{
    struct emulator emu[MAX_EMULATORS];
    char val[NSETTINGS][128], copy[1024], *tok, *eq;
    int n = read_emulators(emu), i, idx = -1;

    if (strcmp(adapter, "sd560v2u") == 0) {
        if (isdigit((unsigned char)address[0]) && atoi(address) < n)
            idx = atoi(address);
    } else if (strcmp(adapter, "sd560v2e") == 0) {
        for (i = 0; i < n; i++)
            if (strcmp(emu[i].address, address) == 0)
                idx = i;
    } else {
        snprintf(out, OUT_LEN, "ERROR: unknown adapter %s", adapter);
        return;
    }
    if (idx < 0) {
        snprintf(out, OUT_LEN, "ERROR: no emulator at address %s on adapter %s", address, adapter);
        return;
    }
    load(&emu[idx], val);
    out[0] = 0;
    if (strcmp(cmd, "get") == 0) {
        for (i = 0; i < NSETTINGS; i++)
            snprintf(out + strlen(out), OUT_LEN - strlen(out), "%s=%s\n", names[i], val[i]);
    } else if (strcmp(cmd, "set") == 0) {
        snprintf(copy, sizeof copy, "%s", args);
        for (tok = strtok(copy, " ,"); tok; tok = strtok(NULL, " ,")) {
            if (!(eq = strchr(tok, '=')) || (i = find_setting(tok, eq - tok)) < 0) {
                snprintf(out, OUT_LEN, "ERROR: unknown setting %s", tok);
                return;
            }
            if (i == 0 && !valid_version(eq + 1)) {
                snprintf(out, OUT_LEN, "ERROR: invalid firmware version %s", eq + 1);
                return;
            }
            snprintf(val[i], 128, "%s", eq + 1);
            snprintf(out + strlen(out), OUT_LEN - strlen(out), "%s set to %s\n", names[i], val[i]);
        }
        save(&emu[idx], val);
    } else if (strcmp(cmd, "restore") == 0) {
        defaults(&emu[idx], val);
        save(&emu[idx], val);
        snprintf(out, OUT_LEN, "settings of %.*s restored to their defaults\n", SERIAL_LEN, emu[idx].serial);
    } else if (strcmp(cmd, "boot") == 0) {
        snprintf(out, OUT_LEN, "rebooting %s %.*s\nreboot complete, firmware %s\n", val[2], SERIAL_LEN, emu[idx].serial, val[0]);
    } else if (strcmp(cmd, "update") == 0 && args[0] == 0) {
        snprintf(out, OUT_LEN, "firmware=%s\nsafemode=%s\nproduct=%s\n", val[0], val[1], val[2]);
    } else if (strcmp(cmd, "update") == 0) {
        const char *v = strrchr(args, '_');
        if (access(args, R_OK) != 0)
            snprintf(out, OUT_LEN, "ERROR: firmware file %s not found", args);
        else if (!v || !valid_version(v + 1))
            snprintf(out, OUT_LEN, "ERROR: no firmware version in the file name %s", args);
        else {
            snprintf(out, OUT_LEN, "firmware updated from %s to %s\n", val[0], v + 1);
            snprintf(val[0], 128, "%s", v + 1);
            save(&emu[idx], val);
        }
    } else {
        snprintf(out, OUT_LEN, "ERROR: unknown command %s", cmd);
    }
}

JNIEXPORT jstring JNICALL Java_normefen_dtc_DtcConfWrapper_jRunCommand(JNIEnv *env, jclass cls, jstring jcmd, jstring jaddress, jstring jadapter, jstring jargs)
{
    char out[OUT_LEN];
    const char *cmd = (*env)->GetStringUTFChars(env, jcmd, NULL);
    const char *address = (*env)->GetStringUTFChars(env, jaddress, NULL);
    const char *adapter = (*env)->GetStringUTFChars(env, jadapter, NULL);
    const char *args = (*env)->GetStringUTFChars(env, jargs, NULL);
    run_command(cmd, address, adapter, args, out);
    (*env)->ReleaseStringUTFChars(env, jcmd, cmd);
    (*env)->ReleaseStringUTFChars(env, jaddress, address);
    (*env)->ReleaseStringUTFChars(env, jadapter, adapter);
    (*env)->ReleaseStringUTFChars(env, jargs, args);
    return (*env)->NewStringUTF(env, out);
}
