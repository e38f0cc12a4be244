package app.base.adapter

class ContractCallbackPair(
    val contract: f.a.j.h.a<out Any, out Any>,
    val callback: f.a.j.a<out Any>
)
