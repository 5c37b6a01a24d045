package com.google.android.libraries.navigation.internal.storagestats;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.common.base.Verify;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.regex.Pattern;

/**
 * Walks the app's data directories breadth-first, up to a maximum depth, and collects the sizes of
 * directories and of files whose relative paths match the configured patterns. At most 512 entries
 * are collected.
 */
final class DirSizeCalculator {

  public static final com.google.android.libraries.navigation.internal.za.d logger =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/xg/d");

  /**
   * Checks if the file is a symbolic link.
   *
   * <p>SDK 26+: Uses {@link java.nio.file.Files#isSymbolicLink}.
   * SDK < 26: Compares canonical and absolute paths to detect symbolic links.
   *
   * @param file the file to check
   * @return true if the file is a symbolic link, false otherwise
   */
  @VisibleForTesting
  static boolean isSymbolicLink(File file) throws IOException {
    // From SDK 26, java.nio reports links directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return Files.isSymbolicLink(file.toPath());
    }
    try {
      // Only the parent is canonicalized. If the last component is itself a link, its canonical
      // form differs from the absolute path built under that parent.
      File canonicalParent = Verify.verifyNotNull(file.getParentFile()).getCanonicalFile();
      File canonicalFile = new File(canonicalParent, file.getName());
      return !canonicalFile.getCanonicalFile().equals(canonicalFile.getAbsoluteFile());
    } catch (IOException e) {
      // A path that cannot be resolved is treated as a symbolic link.
      return true;
    }
  }

  /** Returns true if any of the patterns matches the whole input. */
  @VisibleForTesting
  static boolean matchesAnyPattern(List<Pattern> patterns, String input) {
    // An empty list matches nothing. matches() needs the whole input, so "logs" does not match
    // "logs/a.txt".
    for (Pattern pattern : patterns) {
      if (pattern.matcher(input).matches()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Walks each storage location and its descendants, appending directory stats and stats of files
   * matching {@code patterns} to {@code directories}, up to 512 entries. Returns the total size of
   * the storage locations.
   */
  @VisibleForTesting
  private static long computeDirSize(
          Map<w.h.a_2.a_3, File> storageLocations,
          List<w.h.a_2> directories,
          int maxDepth,
          dw<Pattern> patterns,
          int maxSize)
      throws IOException {
    return new DirSizeWalker(
            storageLocations, directories, maxDepth, patterns, MAX_SIZE_DB_ENTRIES)
        .computeTotal();
  }

  /**
   * Returns the app data directory by trying {@link
   * android.content.pm.PackageManager#getApplicationInfo} to obtain {@code dataDir}, then falling
   * back to the parent of the {@link android.content.Context#getFilesDir}. May return
   * {@code null} if none of the approaches succeeded.
   */
  @Nullable
  private static File getAppDataDir(Context context) {
    try {
      return new File(
              context
                      .getPackageManager()
                      .getApplicationInfo(context.getPackageName(), 0)
                      .dataDir);
    } catch (PackageManager.NameNotFoundException e) {
      // Ignore with fallback on {@link Context#getFilesDir}.
    }
    // This is reached only after NameNotFoundException; the parent of filesDir stands in for
    // dataDir. A null filesDir yields null.
    File appFilesDir = context.getFilesDir();
    return appFilesDir != null ? appFilesDir.getParentFile() : null;
  }

  /** Returns the device protected data directory. Supported on SDK 24 and above only. */
  @Nullable
  private static File getDeviceProtectedDataDir(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // createDeviceProtectedStorageContext and getDataDir exist only from SDK 24, hence the
      // version check.
      return context.createDeviceProtectedStorageContext().getDataDir();
    }
    return null;
  }

  /**
   * Returns whether the two files have a common canonical path (e.g. they're the same directory).
   */
  @VisibleForTesting
  static boolean isSameCanonicalPath(File file1, File file2) {
    try {
      // Any IOException counts as different paths, so the device-protected directory is then still
      // added.
      return file1.getCanonicalPath().equals(file2.getCanonicalPath());
    } catch (IOException ex) {
      return false;
    }
  }

  private static Map<w.h.a_2.a_3, File> getStorageLocations(
      Context context, boolean includeDeviceEncryptedStorage) {
    // EnumMap iterates in enum declaration order, which fixes the order the roots appear in the
    // results.
    Map<w.h.a_2.a_3, File> storageLocations =
        new EnumMap<>(w.h.a_2.a_3.class);
    File appDataDir = getAppDataDir(context);
    // Without an app data directory there is no credential-encrypted root, and the
    // device-protected root below is skipped as well.
    if (appDataDir != null) {
      storageLocations.put(
          w.h.a_2.a_3.CREDENTIAL_ENCRYPTED,
          appDataDir);
    }
    if (!includeDeviceEncryptedStorage) {
      return storageLocations;
    }
    File deviceProtectedDir = getDeviceProtectedDataDir(context);
    // The device-protected directory is skipped when it resolves to the app data directory, so one
    // tree is not walked and summed twice.
    if (deviceProtectedDir != null
        && appDataDir != null
        && !isSameCanonicalPath(deviceProtectedDir, appDataDir)) {
      storageLocations.put(
          w.h.a_2.a_3.DEVICE_ENCRYPTED,
          deviceProtectedDir);
    }
    return storageLocations;
  }

  /**
   * Collects {@code w.h.a_2} statistics for the application's data directory.
   *
   * <p>Records the size of each visited directory; files whose paths match the {@code patterns}
   * are also recorded. The {@code maxFolderDepth} limits the depth of the walk. Returns an empty
   * list if the walk fails.
   */
  static dw<w.h.a_2> collectDirStats(
      Context context,
      int maxFolderDepth,
      dw<Pattern> patterns,
      boolean includeDeviceEncryptedStorage) {
    com.google.android.libraries.navigation.internal.ya.e.b();
    // The walker fills this list in place.
    List<w.h.a_2> results = new ArrayList<>();
    try {
      Map<w.h.a_2.a_3, File> storageLocations =
          getStorageLocations(context, includeDeviceEncryptedStorage);
      computeDirSize(
          storageLocations,
          results,
          maxFolderDepth,
          patterns,
          MAX_SIZE_DB_ENTRIES);
    } catch (Exception ex) {
      // Entries already added before the failure are dropped along with the rest.
      return dw.g();
    }
    return dw.a(results);
  }

  /** Breadth-first traversal of the storage locations that records directory and file stats. */
  private static final class DirSizeWalker {

    /**
     * Both queues are FIFO, so directories and files come out in non-decreasing depth. walk()
     * relies on this to interleave them.
     */
    private final Queue<DirEntry> pendingDirs;
    /**
     * The cache is keyed by File, which compares by path. A subtree sized for a parent is
     * therefore reused when that child directory is itself recorded.
     */
    private final Map<File, Long> sizeCache;
    private final Queue<QueuedDir> queuedFiles;
    private final Map<w.h.a_2.a_3, File> storageLocations;
    private final List<w.h.a_2> results;
    private final List<Pattern> patterns;
    private final int maxDepth;
    private final int maxResults;

    private DirSizeWalker(
        Map<w.h.a_2.a_3, File> storageLocations,
        List<w.h.a_2> results,
        int maxDepth,
        dw<Pattern> patterns,
        int maxResults) {
      this.pendingDirs = new ArrayDeque<>();
      this.sizeCache = new HashMap<>();
      this.queuedFiles = new ArrayDeque<>();
      this.storageLocations = storageLocations;
      this.maxDepth = maxDepth;
      this.results = results;
      this.patterns = patterns;
      this.maxResults = maxResults;
    }

    /**
     * Records every storage location and walks its descendants. The traversal stops appending new
     * paths on {@link #results} after {@link #maxResults} entries.
     */
    final long computeTotal() throws IOException {
      long totalSize = 0;
      // Every root is recorded before walk() starts, so root entries come first in results and are
      // added without the entry-cap check.
      for (Map.Entry<w.h.a_2.a_3, File> storageLocation : storageLocations.entrySet()) {
        DirEntry rootDir = new DirEntry(storageLocation.getValue(), storageLocation.getKey());

        // Add children of this directory entry to the pending queue, then record the directory size
        enqueueChildren(rootDir);
        totalSize += recordDir(rootDir);
      }

      // Explore the tree.
      walk();
      // Only the roots' sizes are summed, because subdirectory sizes are already counted inside
      // them.
      return totalSize;
    }

    private final void walk() {
      // Interleave pending directories and queued files, ordered by depth.
      // Get one of each type of entry to iterate through the lists of files and directories.
      DirEntry currentDirectory = pendingDirs.poll();
      QueuedDir currentQueuedFile = queuedFiles.poll();

      // MAX_VALUE means no file is pending, so directories are never deferred.
      int currFileDepth = Integer.MAX_VALUE;
      if (currentQueuedFile != null) {
        // A file's depth is its number of path segments: "a.txt" is 1 and "a/b.txt" is 2.
        currFileDepth = currentQueuedFile.relativePath.split("/").length;
      }

      // Each iteration appends at most one entry, so once walking starts the results stop growing
      // at maxResults. Work still queued at that point is dropped.
      while (results.size() < maxResults && (currentDirectory != null || currentQueuedFile != null)) {
        // A file is taken when no directory is left, or when the current directory is deeper than
        // the file's segment count. For example, "a/b.txt" (depth 2) comes after directories of
        // depth 1 and 2 but before any of depth 3.
        if (currentDirectory == null
            || (currentQueuedFile != null && currentDirectory.depth > currFileDepth)) {
          Verify.verifyNotNull(currentQueuedFile);
          recordFile(currentQueuedFile.file, currentQueuedFile.relativePath, currentQueuedFile.location);
          // Iterate over all files of the current depth before continuing with a next directory.
          currentQueuedFile = queuedFiles.poll();
          if (currentQueuedFile != null) {
            currFileDepth = currentQueuedFile.relativePath.split("/").length;
          }
          continue;
        }

        // Process directory and retrieve the next one to the queue.
        recordDir(currentDirectory);
        // Children are enqueued after their parent is recorded, so they queue behind everything
        // already pending and depth order is kept.
        enqueueChildren(currentDirectory);
        currentDirectory = pendingDirs.poll();
        // A pending file stays current. Only when none is pending is the next queued file,
        // possibly one just enqueued, picked up.
        if (currentQueuedFile != null || queuedFiles.isEmpty()) {
          continue;
        }

        // Update visiting file depth.
        currentQueuedFile = queuedFiles.poll();
        currentQueuedFile = Verify.verifyNotNull(currentQueuedFile);
        currFileDepth = currentQueuedFile.relativePath.split("/").length;
      }
    }

    /**
     * Iterates through the children of the given {@code directory}, skipping symbolic links, and
     * adds files to {@code queuedFiles} and directories to {@code pendingDirs}.
     *
     * <p>Adds nothing if {@link #maxDepth} was reached, and stops if an exception is thrown while
     * listing or inspecting the children of the provided {@code directory}.
     */
    private final void enqueueChildren(DirEntry directory) {
      // An exception on one child abandons the remaining children of this directory but keeps
      // those already queued.
      try {
        // listFiles returns null both for a non-directory and for an unreadable directory.
        File[] children = directory.getDirectory().listFiles();
        if (children == null) {
          // This must be a file, nothing to do here (or expected). It could also indicate a
          // failure to read due to some permission issues that java couldn't know about.
          return;
        }

        // With maxDepth 5, directories up to depth 5 are recorded and files with up to 5 path
        // segments are queued. A maxDepth of 0 records only the roots.
        if (directory.depth < maxDepth) {
          // Do not iterate if the maxDepth limit has been reached.
          for (File child : children) {
            // Links are skipped so the walk stays inside the storage root and cannot loop.
            if (isSymbolicLink(child)) {
              continue;
            }
            // Entries that are neither a file nor a directory are dropped.
            if (child.isFile()) {
              queuedFiles.add(
                  new QueuedDir(child, directory.childPath(child.getName()), directory.location));
            } else if (child.isDirectory()) {
              pendingDirs.add(new DirEntry(directory, child.getName()));
            }
          }
        }
      } catch (IOException | SecurityException e) {
        // If the directory became unavailable or throws a security exception, ignore it and
        // continue processing the rest.
      }
    }

    /**
     * Takes a regular {@code file} and appends it to {@link #results}. This function also filters
     * out any file that does not have a path matching one of the patterns in {@link #patterns}.
     */
    private final void recordFile(File file, String relativePath, w.h.a_2.a_3 location) {
      // A file that matches no pattern adds no entry.
      if (matchesAnyPattern(patterns, relativePath)) {
        w.h.a_2.b fileStat =
                w.h.a_2.f.s();
        // Each field is written directly to the builder's message after its copy-on-write step.
        if (fileStat.c_3) {
          fileStat.p();
          fileStat.c_3 = false;
        }
        w.h.a_2 pathMessage = fileStat.b_4;
        // getClass() throws NullPointerException on a null path before the message is written.
        relativePath.getClass();
        pathMessage.a |= 1;
        pathMessage.b = relativePath;
        // File.length returns 0 for a file removed since it was queued, so the entry is still
        // added with size 0.
        long length = file.length();
        if (fileStat.c_3) {
          fileStat.p();
          fileStat.c_3 = false;
        }
        w.h.a_2 sizeMessage = fileStat.b_4;
        sizeMessage.a |= 2;
        sizeMessage.d = length;
        if (fileStat.c_3) {
          fileStat.p();
          fileStat.c_3 = false;
        }
        w.h.a_2 locationMessage = fileStat.b_4;
        locationMessage.e = location.c;
        locationMessage.a |= 4;
        results.add((w.h.a_2) (at) fileStat.t());
      }
    }

    /**
     * Takes a directory and appends it to the {@link #results} by computing the size of the
     * total files it finds on the {@code directory} using {@link #sizeOfFiles}. It returns the
     * computed size.
     */
    private final long recordDir(DirEntry directory) {
      w.h.a_2.b folder =
              w.h.a_2.f.s();
      String relativePath = directory.relativePath;
      if (folder.c_3) {
        folder.p();
        folder.c_3 = false;
      }
      w.h.a_2 pathMessage = folder.b_4;
      relativePath.getClass();
      pathMessage.a |= 1;
      pathMessage.b = relativePath;
      w.h.a_2.a_3 location = directory.location;
      if (folder.c_3) {
        folder.p();
        folder.c_3 = false;
      }
      w.h.a_2 locationMessage = folder.b_4;
      locationMessage.e = location.c;
      locationMessage.a |= 4;
      // The size covers the whole subtree regardless of maxDepth. A directory that cannot be
      // listed is recorded with size 0.
      long totalSize = sizeOfFiles(directory.getDirectory().listFiles());
      if (folder.c_3) {
        folder.p();
        folder.c_3 = false;
      }
      w.h.a_2 sizeMessage = folder.b_4;
      sizeMessage.a |= 2;
      sizeMessage.d = totalSize;
      results.add((w.h.a_2) (at) folder.t());
      return totalSize;
    }

    /**
     * Returns the sum of the size of the {@code children} passed as a parameter by iterating
     * recursively if any of the children is a directory. Symbolic links are skipped, and the sum
     * stops at the first child that cannot be accessed.
     *
     * <p>Directory sizes are cached in {@link #sizeCache}.
     */
    private final long sizeOfFiles(@Nullable File[] children) {
      // null means the directory could not be listed, so it contributes 0.
      if (children == null) {
        return 0;
      }
      long totalSize = 0;

      try {
        for (File child : children) {
          if (isSymbolicLink(child)) {
            continue;
          }
          if (child.isFile()) {
            totalSize += child.length();
          } else if (child.isDirectory()) {
            // Cached values can be partial sums for subtrees whose listing failed part-way.
            Long childSize = sizeCache.get(child);
            if (childSize == null) {
              // The recursion has no depth limit, so a deep tree grows the call stack accordingly.
              childSize = sizeOfFiles(child.listFiles());
              sizeCache.put(child, childSize);
            }
            totalSize += childSize;
          }
        }
      } catch (IOException | SecurityException ex) {
        // Return the size accumulated so far.
      }
      return totalSize;
    }

    /** A directory entry in the queue, representing a directory to be traversed. */
    private static final class DirEntry {
      /**
       * The storage-location directory, shared by every descendant entry; relative paths are
       * resolved against it.
       */
      private final File root;
      /** Storage root location. */
      public final w.h.a_2.a_3 location;

      /** Relative path to the root. */
      public final String relativePath;

      /** Depth of this directory relative to the {@link DirSizeWalker#storageLocations}. */
      public final int depth;

      /** Creates the top-level directory, where {@code root} is a storage location directory. */
      DirEntry(File root, w.h.a_2.a_3 location) {
        this.root = root;
        this.location = location;
        this.relativePath = "";
        this.depth = 0;
      }

      /**
       * Creates a {@code DirEntry} as a child of the given parent {@code DirEntry} and {@code name}.
       */
      DirEntry(DirEntry parent, String name) {
        this.root = parent.root;
        this.location = parent.location;
        // Children of the storage root use their name alone as the relative path.
        this.relativePath = parent.depth == 0 ? name : parent.relativePath + "/" + name;
        this.depth = parent.depth + 1;
      }

      final File getDirectory() {
        return new File(root, relativePath);
      }

      /** Returns {@code name} as the path relative to the storage root. */
      final String childPath(String name) {
        // This must match the child constructor's format so file and directory paths agree. Under
        // the root a child stays "cache", and one level below it becomes "cache/x.db".
        return depth == 0 ? name : relativePath + "/" + name;
      }
    }

    private static final class QueuedDir {
      public final File file;
      public final String relativePath;
      public final w.h.a_2.a_3 location;

      public QueuedDir(File f, String relativePath, w.h.a_2.a_3 location) {
        file = f;
        this.relativePath = relativePath;
        this.location = location;
      }
    }
  }

  /** Maximum number of entries collected during computation. */
  private static final int MAX_SIZE_DB_ENTRIES = 512;

}
