package app.store;

/** The crash-log store NpthInitTask sets up beside the database; it keeps nothing yet. */
public final class LogStore {
}
