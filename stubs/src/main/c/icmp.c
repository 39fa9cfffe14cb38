/*
 * Stand-in for the z/OS native ICMP library (libicmp) of com.syrerio.itmnp.monitor.icmp.ICMP:
 * real ICMP echo over a raw socket (root needed) for ping and TTL-limited echo probes for
 * traceroute. The Java class loads libicmp only on z/OS, so this library is given to the JVM with
 * -agentpath:, and HotSpot then binds ICMP's native methods from it.
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *            -o libicmp.so stubs/src/main/c/icmp.c
 * Arguments follow the caller, target.ICMPTarget:
 *   ping(host, size1, size2, size3, size4, dontFragment, timeout) sends one echo request per
 *     size (total IP packet size in bytes, <= 0 means 64) and returns TimingData{host, rttAry[4]};
 *   traceroute(host, packetSize, dontFragment, timeout) returns one TimingData per hop, three
 *     probes each, until the host answers or MAX_HOPS is reached.
 * Round trip times are in seconds, -1 marks a probe without answer; timeout is in seconds per
 * probe (<= 0 means 1). An unknown host throws java.net.UnknownHostException, a socket failure
 * java.net.SocketException, a null host IllegalArgumentException.
 */
#include <jni.h>
#include <string.h>
#include <stdio.h>
#include <unistd.h>
#include <errno.h>
#include <netdb.h>
#include <poll.h>
#include <time.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <netinet/ip.h>
#include <netinet/ip_icmp.h>
#include <sys/socket.h>

#define MAX_HOPS 30
#define PROBES_PER_HOP 3
#define DEFAULT_SIZE 64
#define MAX_SIZE 65507

static volatile int call_counter = 0;

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) { return 0; }

static void throw_named(JNIEnv *env, const char *cls, const char *msg) {
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL) (*env)->ThrowNew(env, c, msg);
}

static unsigned short checksum(const void *data, int len) {
    const unsigned short *p = data;
    unsigned long sum = 0;
    for (; len > 1; len -= 2) sum += *p++;
    if (len == 1) sum += *(const unsigned char *)p;
    sum = (sum >> 16) + (sum & 0xffff);
    sum += (sum >> 16);
    return (unsigned short)~sum;
}

static double now_sec(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec + ts.tv_nsec / 1e9;
}

/* Resolves host to an IPv4 address; 0 on success, otherwise an UnknownHostException is pending. */
static int resolve(JNIEnv *env, const char *host, struct sockaddr_in *dst) {
    struct addrinfo hints, *res = NULL;
    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_INET;
    if (getaddrinfo(host, NULL, &hints, &res) != 0 || res == NULL) {
        throw_named(env, "java/net/UnknownHostException", host);
        return -1;
    }
    memcpy(dst, res->ai_addr, sizeof *dst);
    freeaddrinfo(res);
    return 0;
}

/* Opens the raw socket; -1 with a SocketException pending on failure. */
static int open_socket(JNIEnv *env, jboolean dontFragment) {
    char msg[128];
    int s = socket(AF_INET, SOCK_RAW, IPPROTO_ICMP);
    if (s < 0) {
        snprintf(msg, sizeof msg, "raw ICMP socket: %s", strerror(errno));
        throw_named(env, "java/net/SocketException", msg);
        return -1;
    }
    int pmtu = dontFragment ? IP_PMTUDISC_DO : IP_PMTUDISC_DONT;
    setsockopt(s, IPPROTO_IP, IP_MTU_DISCOVER, &pmtu, sizeof pmtu);
    return s;
}

/*
 * Sends one echo request of the given total IP size with the given TTL and waits for its answer.
 * Returns the round trip time in seconds, or -1. from receives the answering address.
 * reached is set when the answer is the echo reply itself (not a time exceeded from a router).
 */
static double probe(int s, const struct sockaddr_in *dst, int size, int ttl, int timeout,
                    unsigned short id, unsigned short seq, struct in_addr *from, int *reached) {
    unsigned char out[MAX_SIZE], in[MAX_SIZE + 64];
    int len = (size <= 0 ? DEFAULT_SIZE : size) - 20;
    if (len < (int)sizeof(struct icmphdr)) len = sizeof(struct icmphdr);
    if (len > MAX_SIZE) len = MAX_SIZE;
    struct icmphdr *icmp = (struct icmphdr *)out;
    memset(out, 0, len);
    for (int i = sizeof *icmp; i < len; i++) out[i] = (unsigned char)i;
    icmp->type = ICMP_ECHO;
    icmp->un.echo.id = htons(id);
    icmp->un.echo.sequence = htons(seq);
    icmp->checksum = checksum(out, len);
    setsockopt(s, IPPROTO_IP, IP_TTL, &ttl, sizeof ttl);
    *reached = 0;
    double start = now_sec(), limit = start + (timeout <= 0 ? 1 : timeout);
    if (sendto(s, out, len, 0, (const struct sockaddr *)dst, sizeof *dst) < 0) return -1.0;
    for (;;) {
        double left = limit - now_sec();
        if (left <= 0) return -1.0;
        struct pollfd pfd = { s, POLLIN, 0 };
        if (poll(&pfd, 1, (int)(left * 1000) + 1) <= 0) continue;
        struct sockaddr_in src;
        socklen_t sl = sizeof src;
        int n = recvfrom(s, in, sizeof in, 0, (struct sockaddr *)&src, &sl);
        if (n <= 0) continue;
        struct iphdr *ip = (struct iphdr *)in;
        int hl = ip->ihl * 4;
        if (n < hl + (int)sizeof(struct icmphdr)) continue;
        struct icmphdr *r = (struct icmphdr *)(in + hl);
        if (r->type == ICMP_ECHOREPLY) {
            if (ntohs(r->un.echo.id) != id || ntohs(r->un.echo.sequence) != seq) continue;
            *reached = 1;
        } else if (r->type == ICMP_TIME_EXCEEDED || r->type == ICMP_DEST_UNREACH) {
            /* the error carries the IP header and the first 8 bytes of our request */
            int off = hl + sizeof(struct icmphdr);
            if (n < off + (int)sizeof(struct iphdr)) continue;
            struct iphdr *oip = (struct iphdr *)(in + off);
            off += oip->ihl * 4;
            if (n < off + (int)sizeof(struct icmphdr)) continue;
            struct icmphdr *orig = (struct icmphdr *)(in + off);
            if (orig->type != ICMP_ECHO || ntohs(orig->un.echo.id) != id
                || ntohs(orig->un.echo.sequence) != seq) continue;
            *reached = (r->type == ICMP_DEST_UNREACH) ? 2 : 0;
        } else {
            continue;
        }
        *from = src.sin_addr;
        return now_sec() - start;
    }
}

static jobject new_timing(JNIEnv *env, const char *host, const double *rtt, int n) {
    jclass cls = (*env)->FindClass(env, "com/syrerio/itmnp/monitor/icmp/TimingData");
    if (cls == NULL) return NULL;
    jobject td = (*env)->AllocObject(env, cls);
    jdoubleArray ary = (*env)->NewDoubleArray(env, n);
    if (td == NULL || ary == NULL) return NULL;
    (*env)->SetDoubleArrayRegion(env, ary, 0, n, rtt);
    (*env)->SetObjectField(env, td, (*env)->GetFieldID(env, cls, "host", "Ljava/lang/String;"),
                           (*env)->NewStringUTF(env, host));
    (*env)->SetObjectField(env, td, (*env)->GetFieldID(env, cls, "rttAry", "[D"), ary);
    return td;
}

static const char *get_host(JNIEnv *env, jstring jhost) {
    if (jhost == NULL) {
        throw_named(env, "java/lang/IllegalArgumentException", "resource name is null");
        return NULL;
    }
    return (*env)->GetStringUTFChars(env, jhost, NULL);
}

JNIEXPORT jobject JNICALL Java_com_syrerio_itmnp_monitor_icmp_ICMP_ping(JNIEnv *env, jclass c,
        jstring jhost, jint size1, jint size2, jint size3, jint size4, jboolean dontFragment,
        jint timeout) {
    struct sockaddr_in dst;
    const char *host = get_host(env, jhost);
    if (host == NULL) return NULL;
    int rc = resolve(env, host, &dst);
    (*env)->ReleaseStringUTFChars(env, jhost, host);
    if (rc != 0) return NULL;
    int s = open_socket(env, dontFragment);
    if (s < 0) return NULL;
    int sizes[4] = { size1, size2, size3, size4 };
    double rtt[4];
    unsigned short id = (unsigned short)(getpid() ^ (__sync_add_and_fetch(&call_counter, 1) << 8));
    struct in_addr from = dst.sin_addr;
    for (int i = 0; i < 4; i++) {
        int reached;
        rtt[i] = probe(s, &dst, sizes[i], 64, timeout, id, (unsigned short)(i + 1), &from, &reached);
        if (rtt[i] >= 0 && reached != 1) rtt[i] = -1.0;
    }
    close(s);
    return new_timing(env, inet_ntoa(dst.sin_addr), rtt, 4);
}

JNIEXPORT jobjectArray JNICALL Java_com_syrerio_itmnp_monitor_icmp_ICMP_traceroute(JNIEnv *env,
        jclass c, jstring jhost, jint packetSize, jboolean dontFragment, jint timeout) {
    struct sockaddr_in dst;
    const char *host = get_host(env, jhost);
    if (host == NULL) return NULL;
    int rc = resolve(env, host, &dst);
    (*env)->ReleaseStringUTFChars(env, jhost, host);
    if (rc != 0) return NULL;
    int s = open_socket(env, dontFragment);
    if (s < 0) return NULL;
    jobject hops[MAX_HOPS];
    int nhops = 0, done = 0;
    (*env)->EnsureLocalCapacity(env, 4 * MAX_HOPS + 16);
    unsigned short id = (unsigned short)(getpid() ^ (__sync_add_and_fetch(&call_counter, 1) << 8));
    for (int ttl = 1; ttl <= MAX_HOPS && !done; ttl++) {
        double rtt[PROBES_PER_HOP];
        char who[INET_ADDRSTRLEN] = "*";
        for (int p = 0; p < PROBES_PER_HOP; p++) {
            struct in_addr from;
            int reached;
            rtt[p] = probe(s, &dst, packetSize, ttl, timeout, id,
                           (unsigned short)(ttl * PROBES_PER_HOP + p), &from, &reached);
            if (rtt[p] >= 0) {
                inet_ntop(AF_INET, &from, who, sizeof who);
                if (reached) done = 1;
            }
        }
        hops[nhops] = new_timing(env, who, rtt, PROBES_PER_HOP);
        if (hops[nhops++] == NULL) { close(s); return NULL; }
    }
    close(s);
    jclass cls = (*env)->FindClass(env, "com/syrerio/itmnp/monitor/icmp/TimingData");
    jobjectArray path = (*env)->NewObjectArray(env, nhops, cls, NULL);
    for (int i = 0; path != NULL && i < nhops; i++) (*env)->SetObjectArrayElement(env, path, i, hops[i]);
    return path;
}
