// Stand-in for a scoped-call interface and its scope.
package Y

interface n_2 {

    fun g( scope: b_2, value: Any? ): Any?
}

class b_2
