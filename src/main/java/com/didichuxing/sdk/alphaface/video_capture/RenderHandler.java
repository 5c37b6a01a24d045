/*
 * Runs one render thread that draws a texture into an EGL window surface, using `lock` both to
 * guard shared state and as a two-way wait/notify channel. `create` starts the runnable and blocks
 * until `run` has reset its flags and notified. `configure` hands over the context, texture and
 * window, then waits for the loop to rebuild EGL. `submitFrame` stores matrices and raises a
 * pending count that the loop drains one draw per pass, outside the lock. `release` sets a flag
 * and waits for the loop to tear EGL down.
 */
package com.didichuxing.sdk.alphaface.video_capture;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.didiglobal.booster.instrument.i;

public final class RenderHandler
    implements Runnable {
  // 自定义的渲染线程，使用 EGLBase 直接渲染纹理
  private final Object lock = new Object();
  /**
   * Written by the caller in `configure` and read by `setupEgl` on the render thread, both under
   * `lock`.
   */
  private EGLContext eglContext;
  private int textureId = -1;
  private Object window;
  private boolean recordable;
  private EGLBase eglCore;
  private EGLBase.EglSurface eglSurface;
  /**
   * Each loop pass draws at most one frame and decrements this count. Three submits before the
   * loop wakes give three draws, all using whatever matrices and texture were stored last.
   */
  private int pendingFrames;
  private boolean needsSetup;
  private boolean released;
  private GlRenderer renderer;
  /**
   * Holds two 4x4 matrices: slots 0-15 take the projection, 16-31 the texture transform. The draw
   * reads them outside the lock.
   */
  private float[] matrices = new float[32];

  public static final RenderHandler create(final String name) {
    final RenderHandler handler = new RenderHandler();
    synchronized (handler.lock) {
      i.a(new i(handler, TextUtils.isEmpty(name) ? "RenderHandler" : name, "\u200bcom.didichuxing.sdk.alphaface.video_capture.RenderHandler"), "\u200bcom.didichuxing.sdk.alphaface.video_capture.RenderHandler").start();
      try {
        // Returns once `run` notifies. If interrupted, the wait is abandoned and the handler is
        // returned anyway.
        handler.lock.wait();
      } catch (final InterruptedException e) {
      }
    }
    return handler;
  }

  public final void configure(
      final EGLContext eglContext, final int textureId, final Object window, final boolean recordable) {
    // A null window also fails these checks, so it throws before the lock is taken.
    if (!(window instanceof Surface) &&
        !(window instanceof SurfaceTexture) &&
        !(window instanceof SurfaceHolder)) {
      throw new RuntimeException("unsupported window type:" + window);
    }
    synchronized (lock) {
      // Once released, configure is silently ignored.
      if (released) return;

      this.eglContext = eglContext;
      this.textureId = textureId;
      this.window = window;
      this.recordable = recordable;
      needsSetup = true;
      // 重置模型矩阵和纹理矩阵为单位矩阵
      Matrix.setIdentityM(matrices, 0);
      Matrix.setIdentityM(matrices, 16);
      // Wakes the loop, then waits until `setupEgl` notifies after creating the surface. If setup
      // throws, `run`'s catch notifies instead.
      lock.notifyAll();
      try {
        lock.wait();
      } catch (final InterruptedException e) {
      }
    }
  }

  /**
   * 绘制单个纹理帧，使用默认矩阵
   *
   * @param projection 投影矩阵
   */
  public final void drawFrame(final float[] projection) {
    // Reuses the last texture id given to `configure` or `submitFrame`.
    submitFrame(textureId, projection, null);
  }

  /**
   * 绘制单个纹理帧，使用自定义变换矩阵
   *
   * @param projection    投影矩阵
   * @param transformMatrix 变换矩阵
   */
  public final void drawFrameWithMatrices(final float[] projection, final float[] transformMatrix) {
    submitFrame(textureId, projection, transformMatrix);
  }

  /**
   * 提交新的纹理帧到渲染队列
   */
  public final void submitFrame(final int textureId, final float[] projection, final float[] transformMatrix) {
    synchronized (lock) {
      if (released) return;
      this.textureId = textureId;
      // 复制投影矩阵到模型矩阵缓冲区
      if (projection != null && projection.length >= 16) {
        System.arraycopy(projection, 0, matrices, 0, 16);
      } else {
        Matrix.setIdentityM(matrices, 0);
      }
      // 复制纹理坐标变换矩阵到纹理矩阵缓冲区
      if (transformMatrix != null && transformMatrix.length >= 16) {
        System.arraycopy(transformMatrix, 0, matrices, 16, 16);
      } else {
        Matrix.setIdentityM(matrices, 16);
      }
      pendingFrames++;
      lock.notifyAll();
    }
  }

  /**
   * 释放渲染器资源
   */
  public final void release() {
    synchronized (lock) {
      if (released) return;

      released = true;
      lock.notifyAll();
      try {
        // Waits until `run`'s exit path has released EGL and notified.
        lock.wait();
      } catch (final InterruptedException e) {
      }
    }
  }

  /**
   * 渲染线程主循环
   */
  @Override
  public final void run() {
    try {
      synchronized (lock) {
        // These are reset at thread start before `create`'s waiting caller is woken.
        released = false;
        needsSetup = false;
        pendingFrames = 0;
        lock.notifyAll();
      }
      for (; ; ) {
        boolean hasFrame;
        synchronized (lock) {
          if (released) break;

          // 释放旧EGL资源，重新配置EGL环境
          if (needsSetup) {
            needsSetup = false;
            setupEgl();
          }

          // 检查是否有待渲染的帧
          hasFrame = pendingFrames > 0;
          if (hasFrame) {
            pendingFrames--;
          }
        }

        // 如果有待渲染的帧，执行渲染
        if (hasFrame) {
          // The draw runs outside the lock so submitters are not blocked. With no EGL or a
          // negative texture id, the frame is consumed but not drawn.
          if ((eglCore != null) && (textureId >= 0)) {
            // 绑定EGL环境
            eglSurface.makeCurrent();

            // 清屏 - 使用黄色背景
            GLES20.glClearColor(1.0f, 1.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // 绘制纹理帧
            renderer.draw(matrices, 16);
            renderer.draw(this.textureId, matrices);

            // 交换缓冲区
            eglSurface.swap();
          }
          // Goes back to take further pending frames before waiting again.
          continue;
        }

        // 等待新的渲染请求
        synchronized (lock) {
          try {
            lock.wait();
          } catch (final InterruptedException e) {
            // An interrupt ends the loop and falls through to the EGL teardown.
            break;
          }
        }
      }
      synchronized (lock) {
        released = true;
        // Teardown happens on the render thread, where the surface was made current, and then
        // wakes the caller blocked in `release`.
        releaseEgl();
        lock.notifyAll();
      }
    } catch (final Throwable e) {
      synchronized (lock) {
        // Marks the handler released and wakes any caller waiting in `configure` or `release`, so
        // neither blocks forever.
        released = true;
        lock.notifyAll();
      }
    }
  }

  /**
   * 配置EGL环境
   */
  private final void setupEgl() {
    // 释放旧的EGL资源
    releaseEgl();
    eglCore = new EGLBase(eglContext, false, recordable);
    eglSurface = eglCore.createSurface(window);
    // 绑定EGL环境
    eglSurface.makeCurrent();
    // 初始化渲染器
    renderer = new GlRenderer();
    // The window is dropped once its surface exists. A later rebuild needs another `configure`.
    window = null;
    lock.notifyAll();
  }

  /**
   * 释放EGL资源
   */
  private final void releaseEgl() {
    // Releases the surface, then the renderer, then the core. The null checks and resets make
    // repeated calls harmless.
    if (eglSurface != null) {
      eglSurface.release();
      eglSurface = null;
    }
    if (renderer != null) {
      renderer.release();
      renderer = null;
    }
    if (eglCore != null) {
      eglCore.release();
      eglCore = null;
    }
  }
}
