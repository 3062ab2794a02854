package io.sentry.protocol

/** A package name and version, as sentry's protocol keeps them. */
typealias u_2 = SentryPackage
