package com.tencent.wmpf.cli;

public final class R {
  private R() {
  }

}
