// Stand-in for KProgressHUD (not served). The app only declares a field of this type and calls no member,
// so the class has none.
package com.kaopiz.kprogresshud

class KProgressHUD private constructor()
